/*
 * Wraps the private kuxun_iab_vip preferences file. isVipNow defaults to false when the flag has
 * never been written.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.content.SharedPreferences

/** The billing module's preferences. */
class VipPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("kuxun_iab_vip", Context.MODE_PRIVATE)

    fun isVipNow(): Boolean = preferences.getBoolean("isVipNow", false)

    /** The same preferences and VIP flag under the names the sale schedule (KuxunVipApi) reads. */
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * An alias of isVipNow for callers that use this name.
     */
    fun isVip(): Boolean = isVipNow()
}
