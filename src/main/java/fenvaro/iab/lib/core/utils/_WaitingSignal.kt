package fenvaro.iab.lib.core.utils

import kotlinx.coroutines.sync.Mutex

/**
 * A signal that starts in the 'signalled' state and moves to the 'unsignalled' state
 * exactly once. It exposes a suspending [await] to wait for that one-way transition.
 */
class _WaitingSignal {
    /**
     * Starts locked so await() suspends until signal() releases it.
     */
    private val mutex = Mutex(locked = true)

    private var signalled: Boolean = true

    suspend fun await() {
        if (signalled) {
            // Unlocks right after acquiring so every later waiter also passes through.
            mutex.lock()
            mutex.unlock()
        }
    }

    fun signal() {
        if (signalled) {
            // Checked again under the lock so the mutex is unlocked only once; unlocking an
            // unlocked Mutex throws.
            synchronized(this) {
                if (signalled) {
                    signalled = false
                    mutex.unlock()
                }
            }
        }
    }
}
