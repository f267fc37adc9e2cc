/*
 * Turns one AdMob paid event into analytics reports. It logs a per-impression revenue event to
 * Firebase, and it also passes the event to e_2 when the install is flagged as referred by Meta
 * and both Facebook string resources are set. It keeps two running USD totals in AdmobPrefs.prefs.
 * One is logged as Total_Ads_Revenue_001 once it reaches 10000 micros. The other is a
 * per-calendar-day sum, logged as DailyAdsRevenue when the first USD event of a new day arrives.
 * Because all state lives in shared preferences, the totals survive restarts, and each call to
 * record() adds its event's value once.
 */
package com.fenvaro.promotion.ads.admob

import android.os.Bundle
import android.text.TextUtils
import com.facebook.appevents.e_2
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class PaidEventRecorder(
    private val scope: CoroutineScope,
    private val adValue: AdValue,
    private val listener: LocalPaidEventListener
) {

    fun record() {

        // valueMicros is in millionths of the currency unit; for example, 2500 micros becomes
        // 0.0025 in revenueD.
        val revenue = adValue.valueMicros
        val currency = adValue.currencyCode
        val revenueD = revenue / 1_000_000.0

        // Send the 'Ad_Impression_Revenue' event
        val impressionParams = Bundle()
        impressionParams.putDouble("value", revenueD)
        impressionParams.putString("currency", currency)

        // Maps the AdValue precision constant to a readable label; any value outside 0..3 is
        // reported as Invalid instead of failing.
        impressionParams.putString(
            "precisionType", when (adValue.precisionType) {
                0 -> "UNKNOWN"
                1 -> "ESTIMATED"
                2 -> "PUBLISHER_PROVIDED"
                3 -> "PRECISE"
                else -> "Invalid"
            }
        )

        // responseInfo is a getter captured from the ad, so it is read when the event arrives; if
        // it returns null, ad_source is stored as null.
        val responseInfo = listener.responseInfo.invoke()

        impressionParams.putString(
            "ad_source",
            responseInfo?.loadedAdapterResponseInfo?.adSourceName
        )
        // adUnitId is null for native ads, so this key can hold null.
        impressionParams.putString("ad_unit_name", listener.adUnitId)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(listener.context)
        firebaseAnalytics.logEvent("Ad_Impression_Revenue", impressionParams)


        // Both string resources must be non-empty; TextUtils.isEmpty treats null and the empty
        // string alike.
        val isHasFbAppId =
            !TextUtils.isEmpty(listener.context.getString(R.string.facebook_app_id))
                    && !TextUtils.isEmpty(listener.context.getString(R.string.facebook_client_token))

        // Report to Meta only for installs referred by Meta and when Facebook credentials are configured
        if (AdmobPrefs.prefs.getBoolean("isReferrerByMeta", false) && isHasFbAppId) {
            // Passes the same revenue, precision, source and unit labels as the Firebase event,
            // plus fb_currency, to e_2 under the name AdImpression.
            e_2(listener.context, null).e("AdImpression", revenueD,
                Bundle().apply {
                    putString("precisionType", when (adValue.precisionType) {
                        0 -> "UNKNOWN"
                        1 -> "ESTIMATED"
                        2 -> "PUBLISHER_PROVIDED"
                        3 -> "PRECISE"
                        else -> "Invalid"
                    })
                    putString("ad_source", responseInfo?.loadedAdapterResponseInfo?.adSourceName)
                    putString("ad_unit_name", listener.adUnitId)
                    putString("fb_currency", currency)
                })
        }

        // Accumulate USD revenue and report the total once it reaches 10000 micros
        listener.let { adValueCollect ->
            synchronized(scope) {
                // Non-USD events are skipped, so amounts in other currencies never enter the sum.
                if (currency == "USD") {
                    val totalRevenueMicros =
                        AdmobPrefs.prefs.getLong("totalRevenueMicros", 0) + revenue
                    // Example: a stored 7000 plus an event of 4000 micros gives 11000, which is
                    // not below 10000, so the total resets to 0 and 0.011 USD is logged; the whole
                    // amount is reported, not just 10000.
                    if (totalRevenueMicros < 10000) {
                        AdmobPrefs.prefs.edit().putLong(
                            "totalRevenueMicros",
                            totalRevenueMicros
                        ).apply()
                    } else {
                        AdmobPrefs.prefs.edit()
                            .putLong(
                                "totalRevenueMicros",
                                0
                            )
                            .apply()
                        val collectParams = Bundle()
                        collectParams.putDouble(
                            "value", totalRevenueMicros / 1_000_000.0
                        )
                        collectParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(adValueCollect.context)
                            .logEvent("Total_Ads_Revenue_001", collectParams)
                    }
                }
            }
        }

        // Sum USD revenue per day; report the stored day's revenue once the date changes
        if (currency == "USD") {
            // Calendar.MONTH is zero-based, so January is stored and reported as 0.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // A stored year of 0 means no day has been recorded yet; seeding the date here sends
            // the first event into the same-day branch below.
            if (AdmobPrefs.prefs.getInt(
                    "UserValueYear", 0
                ) == 0
            ) {
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueYear", year)
                    .apply()
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueMonth", month)
                    .apply()
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueDay", day)
                    .apply()
            }
            // Same date as the stored one: add this event to the running day total.
            if (AdmobPrefs.prefs.getInt("UserValueDay", 0) == day
                && AdmobPrefs.prefs.getInt(
                    "UserValueMonth", 0
                ) == month && AdmobPrefs.prefs.getInt(
                    "UserValueYear", 0
                )
                == year
            ) {
                val revenueNew: Long = (
                        AdmobPrefs.prefs.getLong(
                            "UserValueRevenue", 0
                        ) + revenue
                        )
                AdmobPrefs.prefs.edit()
                    .putLong("UserValueRevenue", revenueNew).apply()
            } else {
                // Date changed: report the stored day only if it gathered revenue, then start the
                // new day with this event. Example: 30000 micros stored for day 4 and an event of
                // 2000 on day 5 logs 30000 for day 4 and stores 2000 for day 5. Days with no USD
                // events produce no report.
                if (AdmobPrefs.prefs.getLong(
                        "UserValueRevenue",
                        0
                    ) > 0
                ) {
                    val collectParams = Bundle()
                    collectParams.putLong(
                        "RevenueMicro", AdmobPrefs.prefs.getLong(
                            "UserValueRevenue", 0
                        )
                    )
                    collectParams.putInt(
                        "year", AdmobPrefs.prefs
                            .getInt(
                                "UserValueYear", 0
                            )
                    )
                    collectParams.putInt(
                        "month", AdmobPrefs.prefs.getInt(
                            "UserValueMonth",
                            0
                        )
                    )
                    collectParams.putInt(
                        "day", AdmobPrefs.prefs
                            .getInt(
                                "UserValueDay", 0
                            )
                    )
                    // This event uses AdmobPrefs.context, while the other events use the
                    // listener's context.
                    FirebaseAnalytics.getInstance(AdmobPrefs.context).logEvent(
                        "DailyAdsRevenue",
                        collectParams
                    )
                }
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueYear", year)
                    .apply()
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueMonth", month)
                    .apply()
                AdmobPrefs.prefs.edit()
                    .putInt("UserValueDay", day)
                    .apply()
                AdmobPrefs.prefs.edit()
                    .putLong("UserValueRevenue", revenue)
                    .apply()
            }
        }
    }
}
