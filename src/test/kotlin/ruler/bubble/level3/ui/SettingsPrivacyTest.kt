package ruler.bubble.level3.ui

import android.os.Looper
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
import ruler.bubble.level3.ui.fragment.MorePreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsPrivacyTest {
    @Before
    fun start() = Platform.startProviders()

    @Test
    fun privacyEntryOfTheSettingsOpensThePolicyPageInAWebView() {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        @Suppress("DEPRECATION")
        val settings = more.fragmentManager.findFragmentById(R.id.content_layout) as MorePreferences
        @Suppress("DEPRECATION")
        val privacy = settings.findPreference("preference_privacy")
        privacy.onPreferenceClickListener.onPreferenceClick(privacy)
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(net.fenvaro.promotionsdk.R.id.privacy_web_view)
        assertEquals(intent.getStringExtra("privacy_url"), shadowOf(webView).lastLoadedUrl)
    }
}
