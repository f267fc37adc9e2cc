/*
 * Holds everything needed to retry a native-ad load and is called when the current source gives
 * up. It passes the same iterator back to AdsHelper.loadNativeAd, so the retry continues from
 * where the iteration stopped rather than from the first source.
 */
package androidx.work

import android.content.Context
import android.widget.FrameLayout
import com.fenvaro.promotion.ads.helper.AdsHelper
import listener.NativeLoadListener
import source.AdsSource

/**
 * The native-ad load chain: when one source fails for good, the next source of the iterator is tried,
 * and after the last one the listener hears the failure.
 */
class NativeAdLoadChain(
    private val listener: NativeLoadListener?,
    private val index: Int,
    private val helper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<AdsSource>,
    private val viewGroup: FrameLayout,
    private val scenario: String,
    private val width: Int,
    private val key: Int
) {
    fun onFailed(errorMsg: String) {
        if (iterator.hasNext()) {
            helper.loadNativeAd(context, iterator, viewGroup, scenario, width, key, listener)
        } else {
            // With a null listener, the final failure is dropped silently.
            listener?.showError(errorMsg)
        }
    }
}
