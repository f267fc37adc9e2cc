package fenvaro.iab.lib.vip

import android.content.Context
import android.content.SharedPreferences

/**
 * The VIP state of the billing module, kept in its own preferences: "isVipNow" follows the purchases
 * found, "isVipBefore" stays true once the user has been VIP.
 */
class VipConfig(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("kuxun_iab_vip", Context.MODE_PRIVATE)

    fun isVip(): Boolean = prefs.getBoolean("isVipNow", false)

    companion object {
        @JvmStatic
        lateinit var instance: VipConfig
    }
}
