/*
 * Builds a Handler for a given Looper, preferring an asynchronous one: from API 28 through the
 * static createAsync method found by reflection, below that through a three-argument constructor
 * when the runtime has it, otherwise a plain Handler.
 */
package app.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

	@JvmStatic
	fun createMainHandler(looper: Looper): Handler {
		val apiLevel = Build.VERSION.SDK_INT
		return when {
			apiLevel >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
			else -> {
				// Hidden async constructor; fall back to a plain handler when it is missing
				val constructor: Constructor<Handler>? = try {
					Handler::class.java.getDeclaredConstructor(
						Looper::class.java,
						Handler.Callback::class.java,
						Boolean::class.javaPrimitiveType
					)
				} catch (exception: NoSuchMethodException) {
					null
				}
				// The constructor receives a null callback and true for its boolean argument.
				constructor?.newInstance(looper, null, true) ?: Handler(looper)
			}
		}
	}

    init {
        // runCatching with getOrNull turns any failure here into null, so object initialization
        // does not throw.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

}
