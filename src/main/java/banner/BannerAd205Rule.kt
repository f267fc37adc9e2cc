/*
 * A style-5 banner rule whose fixed medium rectangle replaces the adaptive full-width size.
 */
package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** The banner rule of key 205: a medium rectangle. */
class BannerAd205Rule : AdmobBannerRule(5) {
    override fun createAdSize(context: Context, bannerHeight: Int): AdSize = AdSize.MEDIUM_RECTANGLE
}
