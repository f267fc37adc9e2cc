/*
 * Robolectric tests of the start flow and of the main screen's shell. They cover the launcher's
 * start button and countdown, the paged guide, bottom navigation, closing, back press, and the
 * reaction to a scale-update broadcast. Time passes only when a test advances the paused main
 * looper, which idle does in whole seconds. Results are read from started Intents, finishing or
 * destroyed state, SharedPreferences and the support fragment manager.
 */
package ruler.bubble.level3.ui

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import gift.GiftManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.R
import ruler.bubble.level3.config.AppConfig
import ruler.bubble.level3.ui.activity.AppGuideActivity
import ruler.bubble.level3.ui.activity.LauncherActivity
import ruler.bubble.level3.ui.activity.MainActivity
import net.fenvaro.android.xmlparser.widget.dialog.BottomExitDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartGuideMainTest {
    /**
     * Advances the main looper's clock by the given seconds, 5 by default, running every task that
     * falls due; the first test relies on 5 s covering the launcher's countdown.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun start() = Platform.startProviders()

    @Test
    fun afterTheTermsTheCountdownOpensTheGuideOnFirstStart() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(net.fenvaro.promotionsdk.R.id.start_button).performClick()
        idle()
        assertEquals(AppGuideActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun guideNextPagesThroughAndTheLastPageOpensTheMainScreen() {
        val guide = Robolectric.buildActivity(AppGuideActivity::class.java).setup().get()
        idle(1)
        val next = guide.findViewById<View>(R.id.guide_next_tv)
        // Pages count from 0: three taps take page 0 to page 3, and a tap on that last page must
        // open MainActivity.
        repeat(3) { next.performClick(); idle(1) }
        assertEquals(3, guide.currentPage)
        next.performClick()
        idle(1)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // The default of true makes this fail if the guide never wrote the flag.
        assertFalse((AppConfig.preferences.value as android.content.SharedPreferences).getBoolean("is_app_first_start", true))
    }

    @Test
    fun mainScreenSwitchesTabsFromTheBottomNav() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The pager starts at item 0, and the 2D nav entry must move it to item 1.
        assertEquals(0, pager.currentItem)
        main.findViewById<View>(R.id.nav_ruler_2d).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun closingTheMainScreenOnADeviceWithoutTheStoreKeepsItsSavedPromotionCounters() {
        // A new process starts with the promotion setup not yet run.
        GiftManager.initialized = false
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit writes synchronously, so the counters are in place before the activity is built;
        // unlike VipScreenTest, this test registers no Play Store.
        prefs.edit().putInt("exit_dialog_showed_count", 5).putInt("PLAY_ICON_INDEX", 2).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // One build-and-destroy must raise the exit count from 5 to 6 while PLAY_ICON_INDEX stays
        // at 2.
        assertEquals(6, prefs.getInt("exit_dialog_showed_count", 0))
        assertEquals(2, prefs.getInt("PLAY_ICON_INDEX", 0))
    }

    @Test
    fun onceRatedBackPressAsksThroughTheExitSheetWhoseExitClosesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With APP_RATE true, back press must show the sheet tagged exit_dialog instead of
        // finishing at once.
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("APP_RATE", true).apply()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(main.isFinishing)
        val sheet = main.supportFragmentManager.findFragmentByTag("exit_dialog") as BottomExitDialog
        // Only the sheet's exit_button finishes the activity.
        sheet.requireView().findViewById<View>(net.fenvaro.promotionsdk.R.id.exit_button).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSavedCalibrationRebuildsTheMainScreenSoTheToolsUseIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // setPackage limits the broadcast to this app; afterwards the old MainActivity instance
        // must be destroyed, which the test takes as the screen being rebuilt.
        main.sendBroadcast(android.content.Intent("action_ruler_scale_update").setPackage(main.packageName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(main.isDestroyed)
    }
}
