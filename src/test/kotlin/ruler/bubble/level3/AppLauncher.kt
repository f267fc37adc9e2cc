/*
 * Follows the app's start chain under Robolectric against a local promotion server, building each
 * started activity in turn. It then prints the view tree of the last one built, one line per view
 * with its id, text and visibility.
 */
package ruler.bubble.level3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher intent does: the activity that answers MAIN/LAUNCHER, then each activity
 * it starts in turn, with the main looper run through their timers. Prints the activity showing and its
 * view tree. Run by RunApp (README: start the app).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The promotion and feedback server's stand-in, on this machine (README).
        val server = localserver.PromotionServer(File("../stubs/promotion-server"), 0)
        // Set before the providers start, so the start-up initializers already find the local
        // address.
        gift.GiftManager.baseUrl = server.baseUrl()
        Platform.startProviders()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when the package declares no launcher activity.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // A copy of the launcher intent, made explicit with the resolved class.
        var intent = Intent(launcher).setClassName(app, info.name)
        var activity: Activity? = null
        // At most six activities are followed, so a chain that keeps starting screens still ends.
        for (step in 1..6) {
            val cls = try {
                Class.forName(intent.component!!.className)
            } catch (e: ClassNotFoundException) {
                // An activity named in an intent but absent from the classpath ends the walk on
                // the last activity built.
                println("App: ${intent.component!!.className} is not built yet; stopping here.")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val current = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            activity = current
            // Five seconds of main-looper time lets splash timers and delayed starts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // When nothing new was started, the current activity is the one showing.
            val next = shadowOf(current).nextStartedActivity ?: break
            println("App: ${cls.simpleName} started ${next.component?.className}")
            intent = next
        }
        // There is nothing to print when not even the first class could be loaded.
        val shown = activity ?: return
        println("App: showing ${shown.javaClass.name}")
        printTree(shown.window.decorView, "")
    }

    private fun printTree(view: View, indent: String) {
        // runCatching covers ids with no resource entry, for which getResourceEntryName throws.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown")
        // Depth first, two more spaces per level; a hidden child with id content prints as "
        // FrameLayout #content (hidden)".
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
