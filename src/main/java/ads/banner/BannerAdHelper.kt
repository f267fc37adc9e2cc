/*
 * Loads Google Mobile Ads banners into host view groups and lays them out once they have loaded.
 * requestBanner starts a load on an AdView and hands everything needed for display to a
 * BannerAdListener, which calls back into showAd when the caller reports it is ready.
 * applyAdUnitId looks up the ad unit key through the application's AdsKeyProvider. It returns the
 * key together with the view that must be used from then on, which may be a new AdView. Subclasses
 * supply the request through createAdRequest and the banner size through createAdSize.
 */
package ads.banner

import adsapi.AdsKeyProvider
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import bannerad.BannerAdsListener
import com.fenvaro.promotion.ads.rule.AbsBannerAdsRule
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.lang.ref.WeakReference

abstract class BannerAdHelper : AbsBannerAdsRule() {

    override fun requestBanner(
        viewGroup: ViewGroup,
        adView: View,
        @ColorInt iconColor: Int,
        @DrawableRes iconResId: Int,
        padding: Int,
        callback: BannerAdsListener,
        failureCallback: (String) -> Unit
    ) {
        // Only AdView instances are loaded; any other view is ignored, and neither callback nor
        // failureCallback is called.
        when (adView) {
            is AdView -> {
                adView.loadAd(createAdRequest())
                // The listener holds the target group through a weak reference, so a group
                // released while the request is pending is not kept alive by the ad; in that case
                // the loaded ad is destroyed instead of shown.
                adView.adListener =
                    BannerAdListener(
                        WeakReference(viewGroup),
                        adView,
                        helper = this,
                        iconColor,
                        iconResId,
                        padding,
                        callback,
                        failureCallback
                    )
            }
            else -> {}
        }
    }

    /**
     * Replaces everything in rootView with the ad. With a nonzero iconResId the ad is stacked in a
     * vertical LinearLayout below a close icon aligned to the end, and a click on the icon calls
     * callback.onClose; with zero the ad is added to rootView on its own.
     */
    fun showAd(
        rootView: ViewGroup, adView: View, @ColorInt iconColor: Int,
        @DrawableRes iconResId: Int,
        padding: Int,
        callback: BannerAdsListener
    ) {
        // Both layouts give the root iconColor as its background, so the colour fills any space
        // the wrap-content ad leaves.
        rootView.setBackgroundColor(iconColor)
        if (iconResId != 0) {
            val context = adView.context
            val backgroundLayout =
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
            val deleteAd = ImageView(context).apply {
                setImageResource(iconResId)
                setPadding(padding, padding, padding, padding)
            }
            with(backgroundLayout) {
                removeAllViews()
                addView(deleteAd, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER_VERTICAL or Gravity.END })
            }
            deleteAd.setOnClickListener { callback.onClose() }

            // A view can have only one parent, so the ad is detached first; this clears every
            // child of the old parent, not just the ad.
            WeakReference<ViewGroup>(backgroundLayout).get()?.let { group ->
                (adView.parent as? ViewGroup)?.removeAllViews()
                group.addView(
                    adView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER })
                with(rootView) {
                    removeAllViews()
                    // Centred params suited to the root's layout type are used when one is known;
                    // otherwise addView falls back to the root's default params.
                    val params = createCenteredLayoutParams(this)
                    if (params != null) {
                        addView(group, params)
                    } else {
                        addView(group)
                    }
                }
            } ?: run {
                with(rootView) {
                    removeAllViews()
                    val params = createCenteredLayoutParams(this)
                    if (params != null) {
                        addView(adView, params)
                    } else {
                        addView(adView)
                    }
                }
            }
        } else {
            with(rootView) {
                removeAllViews()
                val params = createCenteredLayoutParams(this)
                if (params != null) {
                    addView(adView, params)
                } else {
                    addView(adView)
                }
            }
        }
    }

    /**
     * Subclasses may override this to build a different request; the default builds a plain one.
     */
    protected open fun createAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Resolves the ad unit key for keyType and adsMobFlag and binds it to a banner view. It
     * returns the key, which may be empty, paired with the view the caller must use in place of
     * adView.
     */
    protected fun applyAdUnitId(
        context: Context,
        adView: View,
        keyType: Int,
        adsMobFlag: Int
    ): Pair<String, View> {
        // The key is read only when the application context implements AdsKeyProvider; otherwise,
        // or when the lookup throws UnsatisfiedLinkError, the key is treated as empty.
        val adsMobKey =
            if ((context.applicationContext as? Application) is AdsKeyProvider) {
                try {
                    (context.applicationContext as AdsKeyProvider).get(keyType, adsMobFlag)
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        val finalAdUnitId = if (TextUtils.isEmpty(adsMobKey)) {
            // No key for this slot: fall back to the slot's default key
            val defaultFlag = when (adsMobFlag) {
                // Two flags have their own fallback flag and every other flag shares one; the
                // fallback lookup follows the same provider and error rules as the first lookup.
                4328 -> 4319
                4329 -> 4320
                else -> 4318
            }
            if ((context.applicationContext as? Application) is AdsKeyProvider) {
                try {
                    (context.applicationContext as AdsKeyProvider).get(keyType, defaultFlag)
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        } else {
            adsMobKey
        }
        // This throws ClassCastException when adView is not an AdView.
        val bannerView = adView as AdView
        // The SDK lets an AdView's ad unit be set only once, so a view that already has one is
        // destroyed and replaced by a new AdView sized by createAdSize; callers must switch to the
        // returned view.
        return if (!TextUtils.isEmpty(bannerView.adUnitId)) {
            bannerView.destroy()
            val newBannerView = AdView(context).apply {
                // Int.MIN_VALUE is passed as the banner height; how that value is read is up to
                // the subclass's createAdSize.
                setAdSize(createAdSize(context, Int.MIN_VALUE))
                zza().mute(true)
                // An empty key is never assigned, here or in the branch below; the view is then
                // left without an ad unit and the returned key is empty.
                if (!TextUtils.isEmpty(finalAdUnitId)) {
                    adUnitId = finalAdUnitId
                }
            }
            Pair(finalAdUnitId, newBannerView)
        } else {
            if (!TextUtils.isEmpty(finalAdUnitId)) {
                bannerView.adUnitId = finalAdUnitId
            }
            Pair(finalAdUnitId, adView)
        }
    }

    protected abstract fun createAdSize(context: Context, bannerHeight: Int): AdSize

    companion object {

        /**
         * Builds wrap-content params centred for the group's layout type: on both axes for
         * FrameLayout and LinearLayout, only horizontally for RelativeLayout, and null for any
         * other group so callers fall back to plain addView.
         */
        fun createCenteredLayoutParams(group: ViewGroup): ViewGroup.MarginLayoutParams? {
            var params: ViewGroup.MarginLayoutParams? = null
            when (group) {
                is FrameLayout -> {
                    params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                }

                is LinearLayout -> {
                    params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                }

                is RelativeLayout -> {
                    params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
                }

                else -> {}
            }
            return params
        }
    }
}
