/*
 * Checks the paid-impression path of the ad helpers. After the start-up providers and the SDK
 * start, a banner's paid event is logged to analytics with its dollar value and added to a stored
 * micro-dollar total. That total is reported and reset once it reaches a cent.
 */
package ruler.bubble.level3

import com.fenvaro.promotion.ads.admob.AdmobPrefs
import com.fenvaro.promotion.ads.admob.LocalPaidEventListener
import com.fenvaro.promotion.ads.admob.ext.initAdmobAds
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ruler.bubble.level3.ui.idleUntil

@RunWith(RobolectricTestRunner::class)
class AdRevenueTest {
    @Test
    fun paidImpressionsAreReportedAndTheirUsdRevenueIsTotalledPerCent() {
        Platform.startProviders()
        val app = RuntimeEnvironment.getApplication()
        // The ad SDK's start, as AdsHelper.initSdk runs it for each ad source (none has a key here).
        initAdmobAds(app)
        // The install referrer was asked for at the start; without a store to answer, none was loaded.
        assertTrue(AdmobPrefs.prefs.contains("isLoadInstallReferrer"))
        // The default of true means this passes only when the flag is actually stored as false.
        assertFalse(AdmobPrefs.prefs.getBoolean("isReferrerByMeta", true))
        val analytics = FirebaseAnalytics.getInstance(app)
        // Cleared so that only this test's events are counted.
        analytics.events.clear()
        // A zeroed total keeps the cent threshold exact for the sums below.
        AdmobPrefs.prefs.edit().putLong("totalRevenueMicros", 0).commit()
        // As the ad SDK reports a paid impression of a banner.
        val listener = LocalPaidEventListener(app, "banner", { null })

        // 6000 micros is 0.006 USD, under one cent (10000 micros), so no total event is sent yet.
        listener.onPaidEvent(AdValue(3, "USD", 6000))
        // Reporting is asynchronous, and the stored total is the sign that it has finished.
        idleUntil { AdmobPrefs.prefs.getLong("totalRevenueMicros", 0) == 6000L }
        val impression = analytics.events.single { it.name == "Ad_Impression_Revenue" }
        assertEquals(0.006, impression.params.getDouble("value"), 1e-9)
        assertEquals("PRECISE", impression.params.getString("precisionType"))
        assertTrue(analytics.events.none { it.name == "Total_Ads_Revenue_001" })

        // Reaching a cent reports the whole sum and starts again from zero.
        listener.onPaidEvent(AdValue(3, "USD", 5000))
        // 6000 + 5000 = 11000 micros reaches 10000, so a total of 0.011 is reported.
        idleUntil { analytics.events.any { it.name == "Total_Ads_Revenue_001" } }
        assertEquals(0.011, analytics.events.single { it.name == "Total_Ads_Revenue_001" }.params.getDouble("value"), 1e-9)
        // The default of -1 shows that the total was written back as 0, not removed.
        assertEquals(0L, AdmobPrefs.prefs.getLong("totalRevenueMicros", -1))
    }
}
