/*
 * Covers the first-launch terms screen of the launcher activity. Accepting the terms writes a "do
 * not show again" flag to shared preferences and starts a countdown. Exiting finishes the activity
 * and leaves the flag at its default. A later launch with the flag false skips the terms layout
 * and starts the countdown at once.
 */
package ruler.bubble.level3.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import net.fenvaro.promotionsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.ui.activity.LauncherActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchScreenTest {
    /**
     * Runs main-looper tasks that are due within the given number of milliseconds.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The launcher keeps its terms flag in this named preferences file, not in the default
     * preferences.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("music_share_date", Context.MODE_PRIVATE)

    @Test
    fun firstStartShowsTheTermsAndStartAcceptsThemAndCountsDown() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle(500)
        val terms = launcher.findViewById<TextView>(R.id.term_of_service_content_text_view)
        // The terms text is loaded after a posted delay, hence the 500 ms idle before reading it.
        assertTrue(terms.text.contains("Terms of Service"))
        // The text is UTF-8: its typographic apostrophe reads as one character.
        assertTrue(terms.text.contains("device’s screen"))
        // No countdown runs while the terms are waiting for an answer.
        assertNull(launcher.countDownTimer)

        launcher.findViewById<View>(R.id.start_button).performClick()
        idle(100)
        // The flag defaults to true, so a false read proves that the start button wrote it.
        assertFalse(prefs().getBoolean("is_splash_show_again", true))
        assertEquals(View.GONE, launcher.containerLayout.visibility)
        // The consent answer starts the countdown.
        assertNotNull(launcher.countDownTimer)
        assertTrue(launcher.launchActionProcessed)
    }

    @Test
    fun exitClosesTheAppAndALaterStartSkipsTheTerms() {
        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        first.findViewById<View>(R.id.exit_button).performClick()
        assertTrue(first.isFinishing)
        // Exiting never writes the flag, so it still reads as the default, true.
        assertTrue(prefs().getBoolean("is_splash_show_again", true))

        // commit writes synchronously, so the next launcher reads the new value during its setup.
        prefs().edit().putBoolean("is_splash_show_again", false).commit()
        val later = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // A null start button shows the terms layout was never inflated on this launch.
        assertNull(later.findViewById<View>(R.id.start_button))
        assertNotNull(later.countDownTimer)
    }
}
