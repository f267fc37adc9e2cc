/*
 * Reads the VIP flags from the VipPreferences file. isVip and isV13 read the preferences on every
 * call, so they reflect the latest writes.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.content.SharedPreferences
import records.PurchaseRecord

/**
 * The VIP state of the billing module, kept in its own preferences: "isVipNow" follows the purchases
 * found, "isVipBefore" stays true once the user has been VIP, "isV13" selects the sale screen with the
 * new-user and old-user lifetime offers.
 */
class VipConfig(context: Context) {
    val preferences = VipPreferences(context)
    val prefs: SharedPreferences = preferences.preferences

    fun isVip(): Boolean = preferences.isVipNow()

    val isV13: Boolean get() = prefs.getBoolean("isV13", false)

    companion object {
        @JvmStatic
        lateinit var instance: VipConfig

        @JvmStatic
        fun preferencesOf(config: VipConfig): VipPreferences = config.preferences

        /** Any of the purchases is one of the VIP products. */
        @JvmStatic
        fun containsVip(config: VipConfig, purchases: List<PurchaseRecord>): Boolean =
            VipOfferRepository.instance.hasMatchingPurchase(purchases)
    }
}
