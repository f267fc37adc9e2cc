/*
 * Stores the application context in AppConfig when App Startup runs this initializer, which
 * depends on no other initializer.
 */
package ruler.bubble.level3.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import ruler.bubble.level3.config.AppConfig

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppConfig.application = context.applicationContext as Application
    }
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
