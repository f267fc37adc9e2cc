/*
 * Drives the ad flows of the main, guide and launch screens under Robolectric with two shadows.
 * One records every key flag asked for and answers only the keyed ones, with "unit-<flag>". The
 * other makes WebView construction fail a set number of times. Each test picks which flags have
 * keys, opens a screen, gives it window focus, and checks which ad ended up where. Where a paid
 * impression is sent, it also checks the analytics event that records it.
 */
package ruler.bubble.level3.ads

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.promotion.ads.helper.AdsHelperProvider
import binding.GuideBindingBase
import gift.GiftManager
import interstitial.InterstitialAdsProvider
import interstitial.InterstitialAdsRule
import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import ruler.bubble.level3.Platform
import ruler.bubble.level3.R
import ruler.bubble.level3.ui.activity.AppGuideActivity
import ruler.bubble.level3.ui.activity.LauncherActivity
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdsTest.AdKeys::class], instrumentedPackages = ["net.fenvaro.android.xmlparser.application"])
class AdsTest {
    /** The ads SDK's native key library, which is not shipped here: it has a key only for the flags a test gives. */
    @Implements(AbstractApplication::class)
    class AdKeys : ShadowApplication() {
        @Implementation
        fun get(keyType: Int, flag: Int): String {
            // Every request is recorded in order, keyed or not, so a test can check the whole
            // fallback sequence.
            asked += flag
            return if (flag in keyed) "unit-$flag" else ""
        }

        companion object {
            /**
             * Companion values are static and outlive one test, so asked is cleared in start and
             * keyed is set by every test.
             */
            val asked = ArrayList<Int>()
            var keyed = setOf<Int>()
        }
    }

    /** A WebView whose provider fails to load the first given number of times, as while the system updates it. */
    @Implements(WebView::class)
    class UpdatingWebView : ShadowWebView() {
        @Implementation
        protected fun __constructor__(context: Context) {
            // Post-decrement: with failures at 1, the first construction throws and leaves 0;
            // later ones pass, since the count only falls further.
            if (failures-- > 0) throw IllegalStateException("WebView provider is being updated")
        }

        companion object {
            var failures = 0
        }
    }

    @Before
    fun start() {
        // One helper per process, made from the first Application; this test's process starts without it.
        AdsHelper.Companion.instance = null
        AdsHelper.Companion.creator = { app: Application -> AdsHelper(app) }
        // These static flags would otherwise carry over from an earlier test's app.
        GiftManager.focusHandled = false
        GiftManager.initialized = false
        AdKeys.asked.clear()
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear()
        // The resets come first, so the start-up providers run against them.
        Platform.startProviders()
    }

    @Test
    fun consentInitsTheSdkAndTheBottomBannerFallsBackToTheLowTierThenGoes() {
        // High (4328, default 4319) and common (4329, default 4320) have no key; low (4318) has one.
        AdKeys.keyed = setOf(4318)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Window focus is given by hand, since setup does not deliver it.
        main.onWindowFocusChanged(true)
        idleUntil { main.adBottomLayout.childCount > 0 }
        val helper = AdsHelperProvider.getInstance(main.application)
        assertTrue(helper.sdkInitialized)
        // The full order of flags asked for: each keyless one before 4318 was passed over.
        assertEquals(listOf(4328, 4319, 4329, 4320, 4318), AdKeys.asked)
        assertEquals(1, main.adBottomLayout.childCount)
        // A paid impression of the banner, as the SDK reports it, is logged under its ad unit.
        val banner = generateSequence(main.adBottomLayout.getChildAt(0)) { (it as? ViewGroup)?.getChildAt(0) }.first { it is AdView } as AdView
        // The banner was found by following first children down from the container; 6000 micros in
        // USD is the paid value sent.
        banner.getOnPaidEventListener().onPaidEvent(AdValue(3, "USD", 6000))
        idleUntil { FirebaseAnalytics.getInstance(main).events.isNotEmpty() }
        // The event's ad unit is the key answered for flag 4318.
        assertEquals("unit-4318", FirebaseAnalytics.getInstance(main).events.first { it.name == "Ad_Impression_Revenue" }.params.getString("ad_unit_name"))

        controller.pause().stop().destroy()
        // Destroying the activity leaves the banner container empty.
        assertEquals(0, main.adBottomLayout.childCount)
    }

    @Test
    @Config(shadows = [UpdatingWebView::class])
    fun aFailedSdkSetupIsNotReportedAsDoneAndTheConsentsNextStepTriesAgain() {
        // One failed WebView construction, so the first setup attempt fails.
        UpdatingWebView.failures = 1
        AdKeys.keyed = setOf(4318)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onWindowFocusChanged(true)
        // The consent answer's setup fails; the consent request's own step right after sets the SDK up.
        assertTrue(AdsHelperProvider.getInstance(main.application).sdkInitialized)
        // No idling came before the check above, so the setup had already succeeded within the
        // focus call; the wait here is only for the banner.
        idleUntil { main.adBottomLayout.childCount > 0 }
        assertEquals(1, main.adBottomLayout.childCount)
    }

    @Test
    fun theRateSheetOnBackPressCarriesTheExitBanner() {
        AdKeys.keyed = setOf(4318)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onWindowFocusChanged(true)
        val helper = AdsHelperProvider.getInstance(main.application)
        // Waits for the SDK before sending the back press.
        idleUntil { helper.sdkInitialized }
        main.onBackPressedDispatcher.onBackPressed()
        // 300 ms of looper time lets the sheet's fragment transaction run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val sheet = main.supportFragmentManager.findFragmentByTag("exit_dialog") as ExitBottomDialog
        idleUntil { helper.adContainer?.parent != null }
        // The helper's banner container sits inside the sheet's layout.
        assertEquals(sheet.exitFragmentLayout, helper.adContainer!!.parent)
        assertTrue(helper.adContainer!!.getChildAt(0) is AdView)
    }

    @Test
    fun theGuideShowsANativeAdAfterConsent() {
        // The guide's native rule (302) has a key for its high tier only.
        AdKeys.keyed = setOf(4346)
        val guide = Robolectric.buildActivity(AppGuideActivity::class.java).setup().get()
        guide.onWindowFocusChanged(true)
        // binding is cast to reach the bottom ad container.
        val bottom = (guide.binding as GuideBindingBase).bottomAdLayout
        idleUntil { bottom.childCount > 0 }
        assertEquals(1, bottom.childCount)
    }

    @Test
    fun theLaunchScreenEndsOnALoadedAppOpenAd() {
        AdKeys.keyed = setOf(8320)
        val app = RuntimeEnvironment.getApplication()
        // A later start: no terms, the countdown runs at once while the app-open ad loads.
        app.getSharedPreferences("music_share_date", Context.MODE_PRIVATE).edit().putBoolean("is_splash_show_again", false).commit()
        // The flag was committed, so it is on disk before the activity reads it.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.onWindowFocusChanged(true)
        // The app-open ad is loaded before the countdown is run out.
        idleUntil { AdsHelperProvider.getInstance(app).isAppOpenReady(launcher) }
        // Nine seconds of looper time lets the countdown end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(launcher.isFinishing)
        // A dialog is showing while the launch screen finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aTabSwitchRunsThroughALoadedInterstitial() {
        AdKeys.keyed = setOf(4321)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val helper = AdsHelperProvider.getInstance(main.application)
        // Asked for before the tab click, so the rule under 100 has a loaded ad when the switch
        // comes.
        AdsHelper.showInterstitial(helper, main)
        idleUntil { helper.isAdLoaded(100) }
        // The loaded ad of the rule under 100, reached through the first ad unit, so its paid
        // event can be sent by hand.
        val interstitial = ((helper.adUnits[0].getProvider(1) as InterstitialAdsProvider).rules[100] as InterstitialAdsRule).interstitialAd!!
        main.findViewById<View>(R.id.nav_camera_focus).performClick()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // The pager stays on its first page while the ad is showing.
        assertEquals(0, main.viewPager.currentItem)
        // Its paid impression, as the SDK reports it, is logged under its ad unit.
        interstitial.onPaidEventListener.onPaidEvent(AdValue(3, "USD", 6000))
        idleUntil { FirebaseAnalytics.getInstance(main).events.isNotEmpty() }
        assertEquals("unit-4321", FirebaseAnalytics.getInstance(main).events.first { it.name == "Ad_Impression_Revenue" }.params.getString("ad_unit_name"))

        ad.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The switch to page 2 happens only after the dismissal.
        assertEquals(2, main.viewPager.currentItem)
    }
}
