/*
 * Mutable process-wide values; null means no coupon end time or discount is set.
 */
package fenvaro.iab.lib.vip

/** The sale settings of the V13 screen: the lifetime type shown and a coupon's end and discount. */
object TestItem {
    const val LIFETIME_TYPE_NORMAL = 0
    var couponExpirationTimeMs: Long? = null
    var expirySaleOff: Int? = null
}
