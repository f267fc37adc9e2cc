package fenvaro.iab.lib.vip

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import preferences.PrefChangeListener
import preferences.PrefsListeners

/**
 * Returns a cold [Flow] of the current VIP status that emits again each time
 * the preferences change.
 *
 * @receiver a [VipConfig] instance.
 * @return a cold [Flow] of VIP status updates.
 */
fun VipConfig.isVipFlow(): Flow<Boolean> = flow {
    // Held during each emit; the second lock() below suspends until a preference change unlocks
    // it.
    val isVipLock = Mutex()
    // Releases the lock so the loop below emits the new status
    val onPrefsChanged: () -> Unit = { if (isVipLock.isLocked) isVipLock.unlock() }

    try {
        val listener = PrefChangeListener(onPrefsChanged)
        this@isVipFlow.prefs.registerOnSharedPreferenceChangeListener(listener)
        // Stored in the map so the finally block can find and unregister this same listener.
        PrefsListeners.map[onPrefsChanged] = listener

        while (currentCoroutineContext().isActive) {
            isVipLock.withLock {
                emit(isVip())
            }
            // Suspends until the preferences change
            isVipLock.lock()
        }
    } finally {
        // Runs when collection completes or is cancelled, so the preference listener is removed
        // with the flow.
        val registered = PrefsListeners.map.remove(onPrefsChanged)
        registered?.let { prefs.unregisterOnSharedPreferenceChangeListener(it) }
    }
}
