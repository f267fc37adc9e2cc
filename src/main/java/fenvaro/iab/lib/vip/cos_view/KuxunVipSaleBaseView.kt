/*
 * Base for the sale views. While attached, it collects the repository's offers flow in the view
 * tree owner's lifecycleScope and passes each state to onStoreChanged, which subclasses override.
 */
package fenvaro.iab.lib.vip.cos_view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.VipOfferRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import billing.BillingState

abstract class KuxunVipSaleBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open fun onStoreChanged(state: BillingState) {}

    private var storeJob: Job? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching again without a detach would otherwise start a second collection.
        storeJob?.cancel()
        // If no lifecycle owner is found, nothing is collected.
        storeJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            VipOfferRepository.instance.offersFlow.collect { onStoreChanged(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        storeJob?.cancel()
    }
}
