/*
 * Shows a VIP sale banner that switches between a default icon and a sale layout with a discount
 * text and a countdown, driven by the billing state given to onStoreChanged. One ValueAnimator
 * built at construction runs each flip. Its update callback reads the inTv and outTv fields, so
 * these are assigned before every start. When the state carries an end time, a coroutine in the
 * view tree's lifecycle scope swaps the pair and restarts the animator in turn. That coroutine is
 * cancelled on the next state or on detach.
 */
package fenvaro.iab.lib.vip.cos_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.utils.widget._CountdownView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import store.BillingState
import store.CountdownSaleState

class KuxunVipSaleBannerView1 : KuxunVipSaleBaseView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val defaultIconView: ImageView
    private val textIconView: ImageView
    private val dividerView: View
    private val discountView: TextView
    private val countdownView: _CountdownView

    /**
     * The single animator for all flips; it holds no targets itself, and the update callback takes
     * them from inTv and outTv at each frame.
     */
    private val animator: ValueAnimator

    init {
        LayoutInflater.from(context)
            .inflate(R.layout._kuxun_iab_vip_sale_banner_view_1, this)

        defaultIconView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_default)
        textIconView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_text)
        dividerView = findViewById(R.id._kuxun_iab_vip_sale_icon_div_text)
        discountView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_discount)
        countdownView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_countdown)

        // Until a sale state arrives, only the default icon is visible.
        textIconView.isGone = true
        dividerView.isGone = true

        val animator = ValueAnimator.ofFloat(0f, 1f)
        // A flip takes 450 ms, far shorter than the 10 s hold in the alternation loop, so each
        // flip ends well before the next starts.
        animator.duration = 450L

        // Slides outTv up and fades it out while inTv slides up into place and fades in
        animator.addUpdateListener {
            onAnimationUpdate(this, it)
        }

        this.animator = animator
    }

    /**
     * Holds the running alternation loop, if any, so that a new state or a detach can cancel it.
     */
    private var storeJob2: Job? = null

    /**
     * Set just before each animator.start(); the update callback dereferences both, so they must
     * be assigned before the animator first runs.
     */
    private lateinit var inTv: View
    private lateinit var outTv: View

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The alternation stops with the view; reattached, it collects the state again, which
        // restarts it.
        storeJob2?.cancel()
    }

    override fun onStoreChanged(state: BillingState?) {
        // Cancelling first keeps at most one loop alive; without it, each new state would add
        // another loop flipping the same two views.
        storeJob2?.cancel()

        if (state is CountdownSaleState) {

            // Discount
            val discount = state.discount
            discountView.text = discount

            // Countdown
            val countdown = state.countdown
            val endTimeMs = state.endTimeMs

            // Needs both the countdown flag and an end time; a sale lacking either only shows its
            // discount.
            if (countdown && endTimeMs != null) {
                // Remaining time from now: an end time 90 000 ms ahead of the clock gives 90000,
                // and one already passed gives a negative value, which is passed on as it is.
                val countdownDurationMs = endTimeMs - System.currentTimeMillis()
                countdownView.countdown(countdownDurationMs)

                // Alternate between discount and countdown every 10 seconds
                storeJob2 = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    while (isActive) {
                        inTv = discountView
                        outTv = countdownView
                        animator.start()

                        delay(10000L)

                        inTv = countdownView
                        outTv = discountView
                        animator.start()

                        delay(10000L)
                    }
                }
            } else {
                // Stops a countdown left from an earlier state, then slides the discount in once,
                // with no alternation.
                countdownView.cancel()

                inTv = discountView
                outTv = countdownView
                animator.start()
            }

            // State to onSale
            defaultIconView.isGone = true
            textIconView.isGone = false
            dividerView.isGone = false

        } else {
            // State to default
            defaultIconView.isGone = false
            textIconView.isGone = true
            dividerView.isGone = true
        }
    }

    companion object {
        /** One frame of the flip between the discount and the countdown (the shared listener's mode too). */
        @JvmStatic
        fun onAnimationUpdate(view: KuxunVipSaleBannerView1, it: ValueAnimator) = with(view) {
            val animatedFraction = it.animatedFraction

            // Worked for fraction 0.25 and views 40 px high: outTv sits at -10 with alpha 0.75,
            // and inTv sits 30 below its place with alpha 0.25. At fraction 1 the outgoing view is
            // one height up and invisible, and the incoming one is in place and opaque.
            outTv.translationY = -outTv.height * animatedFraction

            val alpha = 1 - animatedFraction
            outTv.alpha = alpha

            inTv.translationY = inTv.height * alpha

            inTv.alpha = animatedFraction
        }
    }
}
