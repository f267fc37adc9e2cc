/*
 * Builds a timed stream of VIP store offers that switches between a new-user discount, festival
 * discounts, a recurring old-user discount and undiscounted offers. storeFlowImp runs the
 * schedule, emitting a store and then suspending until that offer's end time, so the emission
 * order follows the clock. Each acknowledged purchase bumps refreshTrigger, and flatMapLatest
 * cancels the running schedule and starts a fresh one. The fresh run repeats the VIP check, but
 * only after the new-user window has passed.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.content.pm.PackageInfo
import fenvaro.iab.lib.core.BaseIabApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import prefs.PrefsLock
import records.PurchaseRecord
import store.VipStore

class KuxunVipApi(private val context: Context) {
    private val preferences = VipPreferences(context)

    private val refreshTrigger = MutableStateFlow(0)

    private val kuxunIabApi = object : BaseIabApi(context) {
        override suspend fun onAcknowledgePurchase(purchase: PurchaseRecord) {
            super.onAcknowledgePurchase(purchase)
            refreshTrigger.value += 1
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val storeFlow: Flow<VipStore> = refreshTrigger.flatMapLatest { storeFlowImp() }

    private suspend fun getStore(type: Int, endTime: Long?, titleRes: Int?): VipStore? {
        val subs = queryVipOfferSubs()
        val oneTime = queryVipOfferOneTime()
        return VipStore.create(context, type, endTime, titleRes, subs, oneTime)
    }

    suspend fun queryVipOfferOneTime() =
        kuxunIabApi.queryInAppOffers()

    suspend fun queryVipOfferSubs() =
        kuxunIabApi.querySubsOffers()

    private fun storeFlowImp() = flow<VipStore> {
        val firstInstallTime = firstInstallTime()
        currentCoroutineContext().ensureActive()
        // The new-user window ends one day (86,400,000 ms) after first install, and old-user
        // offers start then.
        val oldUserStartTime = firstInstallTime + 60 * 60 * 24 * 1000
        emitStore(1, oldUserStartTime, R.string.kuxun_iab_DiscountForNewUser)
        // A negative delay returns at once, so an old install skips straight on.
        delay(oldUserStartTime - System.currentTimeMillis())

        if (preferences.isVip()) {
            emitStore(0, null, null)
            return@flow
        }

        emitFestival("0101", R.string.kuxun_iab_DiscountInNewYearSales)
        emitFestival("1225", R.string.kuxun_iab_DiscountInChristmasSales)

        while (currentCoroutineContext().isActive) {
            val now = System.currentTimeMillis()
            // The old-user discount window is stored and moved forward every 9 days
            val discountEndTime = synchronized(PrefsLock) {
                // Stored end time of the current old-user window, defaulting to the new-user
                // window's end; the PrefsLock guard keeps concurrent runs from both advancing it.
                var time = preferences.sharedPreferences.getLong("oldUserStartTime", oldUserStartTime)
                if (time < now) {
                    time += 60 * 60 * 24 * 1000 * 9L
                    if (time < now) {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // Still behind after nine days, the window is realigned to local midnight
                        // of today plus one day, so it runs through the rest of today: at 15:00
                        // the window is today 00:00 to tomorrow 00:00.
                        time = format.parse(format.format(Date(now)))!!.time + 60 * 60 * 24 * 1000
                    }
                    preferences.sharedPreferences.edit().putLong("oldUserStartTime", time).apply()
                }
                time
            }
            val discountStartTime = discountEndTime - 60 * 60 * 24 * 1000
            // If the window has already opened, emitStore's loop condition fails and no type 0
            // store is emitted.
            emitStore(0, discountStartTime, null)
            delay(discountStartTime - System.currentTimeMillis())
            emitStore(2, discountEndTime, R.string.kuxun_iab_DiscountForOldUser)
            delay(discountEndTime - System.currentTimeMillis())
        }
    }

    private suspend fun FlowCollector<VipStore>.emitFestival(
        md: String,
        titleRes: Int
    ) {
        val time = System.currentTimeMillis()

        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Parsing yields midnight at the start of the festival day, and adding one day gives its
        // end.
        val christmasDay = simpleDateFormat.parse(year.toString() + md)!!.time + 60 * 60 * 24 * 1000
        val christmasDayLs = simpleDateFormat.parse((year + 1).toString() + md)!!.time + 60 * 60 * 24 * 1000
        // Once this year's festival end has passed, next year's is used.
        val firstTime = if (christmasDay > time) christmasDay else christmasDayLs

        // The window covers the 48 hours before the festival ends, that is, the previous day and
        // the day itself.
        if (firstTime - 60 * 60 * 24 * 1000 * 2 <= time && time <= firstTime) {
            emitStore(2, firstTime, titleRes)
            delay(firstTime - System.currentTimeMillis())
        }
    }

    private suspend fun FlowCollector<VipStore>.emitStore(
        type: Int,
        endTime: Long?,
        titleRes: Int?,
    ) {
        var wait = 0L
        // A null endTime retries until a store is built, while a set endTime gives up once that
        // time passes.
        while (endTime == null || System.currentTimeMillis() < endTime) {
            delay(wait)
            val store = getStore(type, endTime, titleRes)
            if (store != null) {
                emit(store)
                break
            }
            // Back-off grows linearly: 0, 1, 2, 3 seconds between attempts.
            wait += 1000 // add 1s every time
        }
    }

    private suspend fun firstInstallTime() = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager

        val info: PackageInfo =
            packageManager.getPackageInfo(context.packageName, 0)
        return@withContext info.firstInstallTime
    }

}
