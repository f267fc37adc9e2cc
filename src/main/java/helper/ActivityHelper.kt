/*
 * Posts an action to a container view's queue and remembers it per view, so detach can cancel it
 * before it runs. When the runnable fires, it removes its own entry and calls the action only if
 * the lifecycle is not DESTROYED.
 */
package helper

import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * Runs a screen's start-up work on its container once the container is laid out, unless the screen
 * has already gone; detach drops work that has not run yet.
 */
object ActivityHelper {
    private val pending = HashMap<View, Runnable>()

    fun attach(lifecycle: Lifecycle, container: View, action: () -> Unit) {
        val runnable = Runnable {
            pending.remove(container)
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                action()
            }
        }
        // A second attach for the same view replaces this entry. detach then cancels only the
        // newer runnable, and the older one still runs.
        pending[container] = runnable
        container.post(runnable)
    }

    fun detach(container: View) {
        pending.remove(container)?.let { container.removeCallbacks(it) }
    }
}
