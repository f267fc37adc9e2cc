/*
 * Tests the promotion and feedback features against a local stub server that serves app lists and
 * records feedback posts. Each test points GiftManager's static URL at the stub and clears its
 * cached lists and flags, because those statics outlive a single test. It also installs a store
 * app that can be launched, so the promotion code has a store to open. The tests follow the
 * downloaded lists into the gift grid, the exit and rating sheets, and the store intents they
 * start. The feedback tests send text either to the live stub or to a stopped one.
 */
package ruler.bubble.level3.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import gift.GiftManager
import localserver.PromotionServer
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import net.fenvaro.promotionsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.activity.MainActivity
import java.io.File
import java.time.Duration
import android.view.View
import net.fenvaro.android.xmlparser.widget.dialog.BottomExitDialog
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PromotionFeedbackTest {
    /**
     * The stub folder is found from either the module or the project directory; first throws if
     * neither path is a directory.
     */
    private val server = PromotionServer(listOf(File("../stubs/promotion-server"), File("stubs/promotion-server")).first { it.isDirectory }, 0)

    @Before
    fun start() {
        GiftManager.baseUrl = server.baseUrl()
        GiftManager.gifts = null
        GiftManager.dialogList = null
        // A new process starts without the previous test's promotion setup.
        GiftManager.initialized = false
        // Clearing both flags lets the next MainActivity setup run the download again from
        // scratch.
        GiftManager.updateStarted = false
        // The store app is on the device: promoted apps are shown to users who can open it.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            installPackage(PackageInfo().apply { packageName = store.packageName })
            addActivityIfNotPresent(store)
            // The store app needs a MAIN/LAUNCHER filter as well as an installed package, so that
            // it resolves as an app the user can open.
            addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        Platform.startProviders()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theAppListIsDownloadedAtStartAndItsGridOpensTheStore() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The download finishes off the main thread, so the test polls until both stub entries are
        // cached.
        idleUntil { GiftManager.gifts?.size == 2 }
        assertEquals(listOf("com.example.tape", "com.example.compass"), GiftManager.gifts!!.map { it.packageName })
        // With promoted apps to show, the tool screens carry the gift menu item.
        val records = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.KeepRecordsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The gift menu item shows only because the cached list is non-empty.
        assertTrue(records.toolbar.menu.findItem(R.id.ml_menu_gift).isVisible)

        val grid = Robolectric.buildActivity(GiftWithGameActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = grid.findViewById<RecyclerView>(R.id.rv_gift_game)
        list.measure(0, 0)
        // Measuring and laying out the list creates its view holders, which
        // findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second stub entry, compass, so the store link must name that package.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val store = shadowOf(grid).nextStartedActivity
        assertTrue(store.dataString!!.contains("id=com.example.compass"))
    }

    @Test
    fun onceRatedTheExitSheetOffersTheDownloadedDialogAppWhoseInstallOpensTheStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { GiftManager.dialogList != null }
        // With APP_RATE set, back press shows the BottomExitDialog sheet; without it, it shows the
        // rating sheet, and the cast below would fail.
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("APP_RATE", true).apply()
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val sheet = main.supportFragmentManager.findFragmentByTag("exit_dialog") as BottomExitDialog
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.inside_ads_gift_layout).visibility)
        sheet.requireView().findViewById<View>(R.id.inside_ads_gift_install_button).performClick()
        // The install button offers the first dialog-list app, tape, and opens its store page.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("id=com.example.tape"))
    }

    /**
     * Back press on an unrated app shows the rating sheet under the tag exit_dialog; the cast
     * fails if the rated sheet shows instead.
     */
    private fun rateSheet(main: MainActivity): ExitBottomDialog {
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return main.supportFragmentManager.findFragmentByTag("exit_dialog") as ExitBottomDialog
    }

    @Test
    fun untilRatedBackPressAsksForStarsAndFewStarsAreOnlyRecordedThenTheGridOpensTheStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { GiftManager.gifts?.size == 2 }
        val view = rateSheet(main).requireView()
        // Rate stays disabled until a star is chosen.
        assertFalse(view.findViewById<View>(R.id.btn_rate).isEnabled)
        // Tapping the third star selects every star up to it, so star 2 is on and star 4 is off.
        view.findViewById<View>(R.id.iv_3_star).performClick()
        assertTrue(view.findViewById<View>(R.id.iv_2_star).isSelected)
        assertFalse(view.findViewById<View>(R.id.iv_4_star).isSelected)
        view.findViewById<View>(R.id.btn_rate).performClick()
        assertEquals(main.getString(R.string.rate_submitted), ShadowToast.getTextOfLatestToast())
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(main).getBoolean("APP_RATE", false))
        // Three stars are only recorded and thanked with a toast; no store page is opened.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // Rated, the sheet shows the promoted apps' grid instead of the stars.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_rated_gift).visibility)
        val grid = view.findViewById<RecyclerView>(R.id.rv_gift)
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 1000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // In the rated sheet's grid, position 1 again opens compass.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("id=com.example.compass"))
    }

    @Test
    fun fiveStarsOpenTheStorePageToRate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = rateSheet(main).requireView()
        view.findViewById<View>(R.id.iv_5_star).performClick()
        view.findViewById<View>(R.id.btn_rate).performClick()
        // Five stars open the store page for this app's own package and also mark the app as
        // rated.
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(main).getBoolean("APP_RATE", false))
    }

    @Test
    fun anEuCountryGetsTheEuList() {
        val locale = Locale.getDefault()
        // A French default locale selects the EU list path while MainActivity is being set up.
        Locale.setDefault(Locale.FRANCE)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The path is chosen during setup, so it can be asserted before any download finishes.
            assertEquals("V3/eu/ToolAppList.xml", GiftManager.appListPath)
            idleUntil { GiftManager.gifts != null }
            // The EU stub list has only compass.
            assertEquals(listOf("com.example.compass"), GiftManager.gifts!!.map { it.packageName })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aMissingListLeavesTheGridEmpty() {
        // The list path is a static, so it is restored in finally; otherwise later tests would
        // keep requesting the missing file.
        GiftManager.appListPath = "V3/missing/ToolAppList.xml"
        try {
            val grid = Robolectric.buildActivity(GiftWithGameActivity::class.java).setup().get()
            val list = grid.findViewById<RecyclerView>(R.id.rv_gift_game)
            val spinner = grid.findViewById<android.view.View>(R.id.iv_gift_loading)
            idleUntil { spinner.visibility != android.view.View.VISIBLE }
            // A failed download ends with the spinner GONE and an empty adapter, not an error
            // screen.
            assertEquals(android.view.View.GONE, spinner.visibility)
            assertEquals(0, list.adapter!!.itemCount)
        } finally {
            GiftManager.appListPath = "V3/ToolAppList.xml"
        }
    }

    @Test
    fun feedbackTextReachesTheFeedbackServer() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The form is the first child of the content root, with the text field at index 0 and the
        // send button at index 1.
        val form = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout
        (form.getChildAt(0) as EditText).setText("The level reads 0.5 degrees off")
        (form.getChildAt(1) as Button).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The stub records each post as a map from field name to a list of values, so exactly one
        // "text" value is expected.
        assertEquals(listOf("The level reads 0.5 degrees off"), server.feedback.single()["text"])
    }

    @Test
    fun feedbackThatCannotBeSentKeepsTheScreenAndItsText() {
        // With the stub stopped before the screen exists, the send cannot reach any server.
        server.stop()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val form = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout
        (form.getChildAt(0) as EditText).setText("Please add a plumb line")
        val send = form.getChildAt(1) as Button
        send.performClick()
        // The send button is disabled while the request runs and enabled again when it fails.
        idleUntil { send.isEnabled }
        assertTrue(send.isEnabled)
        assertTrue(!activity.isFinishing)
        // A failed send leaves the typed text in place so the user can retry.
        assertEquals("Please add a plumb line", (form.getChildAt(0) as EditText).text.toString())
    }
}
