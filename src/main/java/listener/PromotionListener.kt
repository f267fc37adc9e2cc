/*
 * A single callback with no arguments, which PromotionInterstitialActivity calls from its
 * onDestroy.
 */
package listener

/**
 * Told when the interstitial or the promotion screen shown at launch exit is closed.
 */
interface PromotionListener {
    fun onDismiss()
}
