/*
 * A style-6 banner rule whose fixed standard banner replaces the adaptive full-width size.
 */
package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** The banner rule of key 206: a standard banner. */
class BannerAd206Rule : AdmobBannerRule(6) {
    override fun createAdSize(context: Context, bannerHeight: Int): AdSize = AdSize.BANNER
}
