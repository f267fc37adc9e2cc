/*
 * Global callback scopes, one per ad format; listeners exposes the banner scope's callbacks.
 */
package registry

import adcallback.AdCallbackScope
import android.view.View
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The hooks run on every ad that loads: banners (scope) and each full-screen or native format.
 */
object AdRegistry {
    val scope = AdCallbackScope<View>()
    val interstitials = AdCallbackScope<InterstitialAd>()
    val appOpens = AdCallbackScope<AppOpenAd>()
    val natives = AdCallbackScope<NativeAd>()

    @JvmStatic
    val listeners: Iterable<(View) -> Unit>
        get() = scope.callbacks
}
