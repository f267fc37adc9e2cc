/*
 * Shows a sale icon whose text image and divider appear only for a countdown sale, which also sets
 * the discount text. An active sale with an end time starts the countdown and a coroutine that
 * flips between discount and countdown. Otherwise it flips back to the discount. inView and
 * outView hold the current pair, and the shared animator moves that pair on each frame.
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

class KuxunVipSaleIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KuxunVipSaleBaseView(context, attrs, defStyleAttr) {

    /**
     * Inflation has to come before the property lookups below, since they run in declaration
     * order.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout._kuxun_iab_vip_sale_icon_view, this)
        val bgImage = findViewById<ImageView>(R.id._kuxun_iab_vip_sale_icon_iv_bg)
        val fgImage = findViewById<ImageView>(R.id._kuxun_iab_vip_sale_icon_iv_fg)
    }

    private val textImage: ImageView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_text)
    private val dividerView: View = findViewById(R.id._kuxun_iab_vip_sale_icon_div_text)
    private val discountText: TextView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_discount)
    private val countdownView: _CountdownView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_countdown)

    private var inView: View
    private var outView: View

    /**
     * The discount starts opaque and the countdown transparent, so the discount shows before any
     * flip. The pair is set so that it is assigned from construction on.
     */
    init {
        textImage.isVisible = false
        dividerView.isVisible = false
        discountText.alpha = 1f
        inView = discountText
        countdownView.alpha = 0f
        outView = countdownView
    }

    /**
     * One 450 ms animator serves every flip. Each frame passes through animateTransition with
     * whichever pair is current when it runs.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 450L
        addUpdateListener {
            animateTransition(this@KuxunVipSaleIconView, it)
        }
    }

    private var storeJob5: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The alternation stops with the view; reattached, it collects the state again, which
        // restarts it.
        storeJob5?.cancel()
    }

    override fun onStoreChanged(state: BillingState) {
        // This stops the previous alternation, so that only one loop drives the pair at a time.
        storeJob5?.cancel()
        if (state is CountdownSaleState) {
            discountText.text = state.text
            val endTime = state.endTime
            if (state.isActive && endTime != null) {
                // This is the remaining time in milliseconds: an endTime 30,000 ms ahead starts a
                // 30-second countdown.
                val duration = endTime - System.currentTimeMillis()
                countdownView.start(duration)
                // Alternate between the discount text and the countdown every 10 seconds
                storeJob5 = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // The discount enters now and the countdown after 10 s, then back again. Each
                    // view leads for 10 s of every 20. With no lifecycle owner, the loop never
                    // starts and the job stays null.
                    while (isActive) {
                        inView = discountText
                        outView = countdownView
                        animator.start()
                        delay(10000L)
                        inView = countdownView
                        outView = discountText
                        animator.start()
                        delay(10000L)
                    }
                }
            } else {
                // For an inactive sale or a missing end time, the countdown is stopped and the
                // discount is brought back in.
                countdownView.stop()
                inView = discountText
                outView = countdownView
                animator.start()
            }
            textImage.isVisible = true
            dividerView.isVisible = true
        } else {
            // Any state other than a countdown sale hides the text image and divider.
            textImage.isVisible = false
            dividerView.isVisible = false
        }
    }

    companion object {
        /** One frame of the flip between the discount and the countdown (the shared listener's mode too). */
        @JvmStatic
        fun animateTransition(view: KuxunVipSaleIconView, it: ValueAnimator) = with(view) {
            // At fraction 0.25 on a 40 px view, the outgoing view is at -10 with alpha 0.75 and
            // the incoming one at +30 with alpha 0.25. At 1 the incoming view rests at 0 and is
            // fully opaque.
            val t = it.animatedFraction
            outView.translationY = -outView.height * t
            outView.alpha = 1f - t
            inView.translationY = inView.height * (1f - t)
            inView.alpha = t
        }
    }
}
