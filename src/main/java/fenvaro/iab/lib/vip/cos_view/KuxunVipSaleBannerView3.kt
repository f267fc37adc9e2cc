/*
 * Shows a sale banner driven by billing states that the base view pushes into onStoreChanged. A
 * countdown sale swaps the default icon for the text image and divider, and fills in the discount.
 * An active sale with an end time also starts the countdown and a coroutine that flips between the
 * discount and the countdown. inTv and outTv name the entering and leaving views, and the one
 * shared animator reads them on each frame.
 */
package fenvaro.iab.lib.vip.cos_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.utils.widget._CountdownView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import billing.BillingState
import billing.CountdownSaleState

class KuxunVipSaleBannerView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KuxunVipSaleBaseView(context, attrs, defStyleAttr) {

    /**
     * This must come before the lookups below, because initializers run in declaration order and
     * findViewById finds the children only after inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout._kuxun_iab_vip_sale_banner_view_3, this)
    }

    private val iconImage: ImageView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_default)
    private val textImage: ImageView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_text)
    private val dividerView: View = findViewById(R.id._kuxun_iab_vip_sale_icon_div_text)
    private val discountText: TextView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_discount)
    private val countdownView: _CountdownView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_countdown)

    init {
        textImage.isVisible = false
        dividerView.isVisible = false
    }

    /**
     * Both are assigned before every animator start, so the update listener never reads them
     * unset.
     */
    private lateinit var inTv: View
    private lateinit var outTv: View
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 450L
        addUpdateListener {
            animateTransition(this@KuxunVipSaleBannerView3, it)
        }
    }

    private var storeJob4: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The alternation stops with the view; reattached, it collects the state again, which
        // restarts it.
        storeJob4?.cancel()
    }

    override fun onStoreChanged(state: BillingState) {
        // Each new state replaces the previous loop, so repeated emissions never leave several
        // loops driving the same pair.
        storeJob4?.cancel()
        if (state is CountdownSaleState) {
            discountText.text = state.text
            val endTime = state.endTime
            if (state.isActive && endTime != null) {
                // This is the remaining time in milliseconds: an endTime 90,000 ms from now starts
                // a 90-second countdown.
                val duration = endTime - System.currentTimeMillis()
                countdownView.start(duration)
                // Alternate between the discount text and the countdown every 10 seconds
                storeJob4 = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // The first pass brings the discount in at once and the countdown 10 s later,
                    // giving a 20 s cycle. Cancellation takes effect at the suspending delay.
                    while (isActive) {
                        inTv = discountText
                        outTv = countdownView
                        animator.start()
                        delay(10000L)
                        inTv = countdownView
                        outTv = discountText
                        animator.start()
                        delay(10000L)
                    }
                }
            } else {
                // When the sale is inactive or has no end time, the countdown stops and the
                // discount is animated in.
                countdownView.stop()
                inTv = discountText
                outTv = countdownView
                animator.start()
            }
            iconImage.isVisible = false
            textImage.isVisible = true
            dividerView.isVisible = true
        } else {
            iconImage.isVisible = true
            textImage.isVisible = false
            dividerView.isVisible = false
        }
    }

    companion object {
        /** One frame of the flip between the discount and the countdown (the shared listener's mode too). */
        @JvmStatic
        fun animateTransition(view: KuxunVipSaleBannerView3, it: ValueAnimator) = with(view) {
            // At fraction 0.5 on a 40 px view, the outgoing view sits at translationY -20 with
            // alpha 0.5 and the incoming one at +20 with alpha 0.5.
            val t = it.animatedFraction
            outTv.translationY = -outTv.height * t
            outTv.alpha = 1f - t
            inTv.translationY = inTv.height * (1f - t)
            inTv.alpha = t
        }
    }
}
