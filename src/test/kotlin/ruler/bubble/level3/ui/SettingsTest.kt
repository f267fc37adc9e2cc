/*
 * Robolectric tests of the settings screen, MorePreferences, as hosted in MoreActivity. Each test
 * builds the activity, lets the main looper settle, and fetches the preference fragment through
 * the framework fragment manager. Entries are triggered by calling their click or change listeners
 * directly. Outcomes are read from the Intent the activity started, from default
 * SharedPreferences, from support-library dialogs, or from the preference tree.
 */
package ruler.bubble.level3.ui

import android.os.Looper
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertNull
import android.webkit.WebView
import net.fenvaro.android.xmlparser.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.R
import ruler.bubble.level3.ui.activity.MoreActivity
import ruler.bubble.level3.ui.activity.KeepRecordsActivity
import ruler.bubble.level3.ui.activity.RulerCalibrationActivity
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import ruler.bubble.level3.ui.fragment.MorePreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun start() = Platform.startProviders()

    @Test
    fun privacyEntryOfTheSettingsOpensThePolicyPageInAWebView() {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // MorePreferences lives in the deprecated framework fragment manager under content_layout,
        // not in the support one, which is why these lookups suppress deprecation; the cast fails
        // if another fragment sits there.
        @Suppress("DEPRECATION")
        val settings = more.fragmentManager.findFragmentById(R.id.content_layout) as MorePreferences
        @Suppress("DEPRECATION")
        val privacy = settings.findPreference("preference_privacy")
        // Calling the listener directly needs no laid-out list row; an entry without a click
        // listener would throw a NullPointerException here.
        privacy.onPreferenceClickListener.onPreferenceClick(privacy)
        // nextStartedActivity removes the latest started Intent from Robolectric's queue, so each
        // later check sees only newer starts.
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)

        // The same Intent is passed in, so its privacy_url extra is the URL the WebView must have
        // loaded, as ShadowWebView records it.
        val page = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(net.fenvaro.promotionsdk.R.id.privacy_web_view)
        assertEquals(intent.getStringExtra("privacy_url"), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun levelSettingsStoreTheDisplayTypeAndHideItWithTheAngle() {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        @Suppress("DEPRECATION")
        val settings = more.fragmentManager.findFragmentById(R.id.content_layout) as MorePreferences
        @Suppress("DEPRECATION")
        val displayType = settings.findPreference("preference_display_type")
        displayType.onPreferenceClickListener.onPreferenceClick(displayType)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The display-type picker is a support DialogFragment tagged dialog_level_display_type;
        // its view exists only after the looper has run the show transaction.
        val dialog = more.supportFragmentManager.findFragmentByTag("dialog_level_display_type") as DialogFragment
        dialog.requireView().findViewById<RadioButton>(net.fenvaro.promotionsdk.R.id.inclination_rb).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The choice must be stored as the string INCLINATION, and a null tag lookup afterwards
        // shows that the dialog was dismissed.
        assertEquals("INCLINATION", PreferenceManager.getDefaultSharedPreferences(more).getString("preference_display_type", null))
        assertNull(more.supportFragmentManager.findFragmentByTag("dialog_level_display_type"))

        // The fragment is fetched again after the change, and the entry's row is built with
        // getView against a throwaway FrameLayout parent so that its current_info_tv text can be
        // read.
        @Suppress("DEPRECATION")
        val rebuilt = more.fragmentManager.findFragmentById(R.id.content_layout) as MorePreferences
        @Suppress("DEPRECATION")
        val entry = rebuilt.findPreference("preference_display_type").getView(null, android.widget.FrameLayout(more))
        assertEquals("Inclination (%)", entry.findViewById<android.widget.TextView>(net.fenvaro.promotionsdk.R.id.current_info_tv).text.toString())
        @Suppress("DEPRECATION")
        val showAngle = rebuilt.findPreference("preference_show_angle") as SwitchPreference
        // Turning show-angle off through its change listener must remove the display-type entry
        // from the tree, so findPreference then gives null.
        showAngle.onPreferenceChangeListener.onPreferenceChange(showAngle, false)
        @Suppress("DEPRECATION")
        assertNull(rebuilt.findPreference("preference_display_type"))
    }

    @Test
    fun settingsEntriesOpenTheirScreensAndRateOpensTheStorePage() {
        // The settings open from a tool's more button.
        val main = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Settings are reached from the first RulerFragment's more button, which must start
        // MoreActivity.
        main.supportFragmentManager.fragments.filterIsInstance<ruler.bubble.level3.ui.fragment.RulerFragment>().first().moreButton.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, opened.component!!.className)
        val more = Robolectric.buildActivity(MoreActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        @Suppress("DEPRECATION")
        val settings = more.fragmentManager.findFragmentById(R.id.content_layout) as MorePreferences
        // Each entry key maps to the activity class it must start.
        val screens = mapOf(
            "preference_keep_records" to KeepRecordsActivity::class.java.name,
            "preference_ruler_calibration" to RulerCalibrationActivity::class.java.name,
            "preference_feedback" to FeedbackActivity::class.java.name,
            "preference_recommend" to net.fenvaro.android.xmlparser.gift.GiftWithGameActivity::class.java.name,
        )
        for ((key, screen) in screens) {
            @Suppress("DEPRECATION")
            val entry = settings.findPreference(key)
            entry.onPreferenceClickListener.onPreferenceClick(entry)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The key is the failure message, so a failure names its entry; the safe calls turn a
            // missing start into a failed comparison with null instead of a crash.
            assertEquals(key, screen, shadowOf(more).nextStartedActivity?.component?.className)
        }
        @Suppress("DEPRECATION")
        val rate = settings.findPreference("preference_rate")
        rate.onPreferenceClickListener.onPreferenceClick(rate)
        assertEquals("market://details?id=" + more.packageName, shadowOf(more).nextStartedActivity.dataString)
    }
}
