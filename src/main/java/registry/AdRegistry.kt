package registry

import adcallback.AdCallbackScope
import android.view.View

/**
 * The hooks run on every banner that loads.
 */
object AdRegistry {
    val scope = AdCallbackScope<View>()

    @JvmStatic
    val listeners: Iterable<(View) -> Unit>
        get() = scope.callbacks
}
