/*
 * Robolectric tests of the VIP purchase flow against StoreCatalog. installPlayStore starts each
 * test by registering a Play Store billing service, starting the providers and rerunning the VIP
 * initializer. Purchases are put into the shared StoreCatalog.purchases list and cleared in
 * finally blocks. Refreshes, offer loading and WorkManager futures are awaited with idleUntil.
 * Results are read from AppConfig.isVip, the VIP screen's offer rows and the scheduled work.
 */
package ruler.bubble.level3.ui

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StoreCatalog
import fenvaro.iab.lib.vip.VipOfferRepository
import fenvaro.iab.lib.vip.utils.startup.KuxunVipInitializer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import fenvaro.iab.lib.vip.activity.KuxunVipBillingActivity2
import fenvaro.iab.lib.vip.activity.KuxunVipBillingFragmentL
import fenvaro.iab.lib.vip.activity.KuxunVipBillingFragmentP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.config.AppConfig
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.RulerFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class VipScreenTest {
    /**
     * Resolves a view id by resource name at run time for the VIP screen's layouts; getIdentifier
     * returns 0 for an unknown name.
     */
    private fun id(name: String) = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

    private fun installPlayStore() {
        // The device has a Play Store whose billing service the client binds to.
        val billing = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        // Makes the package manager resolve the billing bind Intent to a service in
        // com.android.vending, so a query for that service finds one.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(billing, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "com.android.vending"; name = "com.android.vending.billing.InAppBillingService" }
        })
        Platform.startProviders()
        // androidx.startup keeps what it initialized in a static, which outlives one test's app: the VIP
        // initializer runs again for this app, as it does at each process start.
        KuxunVipInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anOwnedLifetimePurchaseMakesTheUserVipOnRefreshAndHidesTheAds() {
        installPlayStore()
        // A vip_lifetime_normal purchase with purchaseState 0 and acknowledged true, in the JSON a
        // Purchase is built from.
        StoreCatalog.purchases.add(Purchase("""{"productId":"vip_lifetime_normal","purchaseState":0,"acknowledged":true,"purchaseToken":"t1"}"""))
        try {
            // GlobalScope.launch runs refresh on the default dispatcher, off the main thread;
            // idleUntil polls the Job, and if it is still running after 5 s the VIP check fails.
            val refresh = GlobalScope.launch { VipOfferRepository.instance.refresh() }
            idleUntil { refresh.isCompleted }
            assertTrue(AppConfig.isVip())
            // A VIP sees no ad area.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(View.GONE, main.adBottomLayout.visibility)
        } finally {
            // The list is reached through the class and is not per test, so it is cleared even
            // when an assertion fails.
            StoreCatalog.purchases.clear()
        }
    }

    @Test
    fun theVipScreenListsTheStoreOffersAndACancelledPurchaseLeavesTheUserUnpaid() {
        installPlayStore()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The first RulerFragment's VIP button must start KuxunVipBillingActivity2, and that
        // Intent is then used to build it.
        main.supportFragmentManager.fragments.filterIsInstance<RulerFragment>().first().vipButton.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(KuxunVipBillingActivity2::class.java.name, next.component!!.className)

        val vip = Robolectric.buildActivity(KuxunVipBillingActivity2::class.java, next).setup().get()
        // In the default portrait configuration the activity must hold exactly one
        // KuxunVipBillingFragmentP; single throws otherwise.
        val screen = vip.supportFragmentManager.fragments.filterIsInstance<KuxunVipBillingFragmentP>().single()
        val rows = screen.requireView().findViewById<LinearLayout>(id("_kuxun_iab_div_offer_list"))
        // Rows appear only after the offers load, so the test waits until the list has children.
        idleUntil { rows.childCount > 0 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(id("_kuxun_iab_tv_offer_title")).text.toString() }
        // Rows come in the order Monthly, Yearly, Lifetime; index 2 is the lifetime row, priced
        // $29.99.
        assertEquals(listOf("Monthly", "Yearly", "Lifetime"), titles)
        assertEquals("$29.99", rows.getChildAt(2).findViewById<TextView>(id("_kuxun_iab_tv_offer_price")).text.toString())
        // With three offers the scrolled content is as tall as the scroll view, also after it shrinks.
        val scrollFix = screen.requireView().findViewById<View>(id("_kuxun_iab_div_scroll_fix"))
        val scroll = scrollFix.parent as View
        // Shrinks the scroll view by 100 px, for example from 800 to 700, then runs the layout
        // pass; the filler view must follow to the new height.
        scroll.layoutParams.height = scroll.height - 100
        scroll.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(scroll.height, scrollFix.height)
        // The lifetime offer saves the most against its base price, so it is chosen first.
        assertEquals(2, screen.selectedOffer)
        assertTrue(rows.getChildAt(2).isSelected)

        rows.getChildAt(0).performClick()
        assertTrue(rows.getChildAt(0).isSelected)
        screen.requireView().findViewById<View>(id("_kuxun_iab_tv_buy")).performClick()
        // A condition that is never true makes idleUntil run all 100 rounds, about 5 s of real and
        // looper time, so the buy flow can finish before the VIP check.
        idleUntil { false }
        assertFalse(AppConfig.isVip())
    }

    @Test
    fun inLandscapeTheVipScreenListsTheOffersThroughItsLandscapeFragment() {
        installPlayStore()
        // The landscape qualifier applies to activities built afterwards, so this one must hold
        // the single KuxunVipBillingFragmentL, with the same three offers and index 2 preselected.
        RuntimeEnvironment.setQualifiers("+land")
        val vip = Robolectric.buildActivity(KuxunVipBillingActivity2::class.java).setup().get()
        val screen = vip.supportFragmentManager.fragments.single() as KuxunVipBillingFragmentL
        val rows = screen.requireView().findViewById<LinearLayout>(id("_kuxun_iab_div_offer_list"))
        idleUntil { rows.childCount > 0 }
        assertEquals(3, rows.childCount)
        assertEquals(2, screen.selectedOffer)
    }

    @Test
    fun startingAScreenSchedulesTheDailyVipRefresh() {
        installPlayStore()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // getWorkInfosForUniqueWork returns a future that completes off the main thread, so isDone
        // is awaited before get.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("KuxunVipWorker")
        idleUntil { work.isDone }
        val info = work.get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // The unique work must hold one enqueued periodic request repeating every 24 hours, which
        // is 86,400,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(24), info.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun theBackgroundWorkerFindsAPurchaseMadeElsewhere() {
        installPlayStore()
        // A vip_subs purchase with token t2, unlike the lifetime product of the first test.
        StoreCatalog.purchases.add(Purchase("""{"productId":"vip_subs","purchaseState":0,"acknowledged":true,"purchaseToken":"t2"}"""))
        try {
            // As WorkManager runs the periodic request that ScheduleVipWork enqueues.
            val result = Platform.runWorker("fenvaro.iab.lib.vip.utils.worker.KuxunVipWorker")
            // Equality with Result.success() also requires empty output data.
            assertEquals(ListenableWorker.Result.success(), result)
            assertTrue(AppConfig.isVip())
        } finally {
            StoreCatalog.purchases.clear()
        }
    }
}
