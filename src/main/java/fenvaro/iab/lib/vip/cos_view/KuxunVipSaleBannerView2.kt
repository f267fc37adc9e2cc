/*
 * Renders a second layout of the VIP sale banner and otherwise behaves like the first. It shows a
 * default icon, or, for a countdown sale state, the discount and a countdown that flip in turn.
 * onStoreChanged sets the visible parts and may start a coroutine loop that repeatedly assigns the
 * inTv and outTv fields and restarts one shared ValueAnimator. The animator's update callback
 * moves and fades those two views, so they must be set before every start.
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

class KuxunVipSaleBannerView2 : KuxunVipSaleBaseView {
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
     * One animator serves every flip; which views it moves is decided only by inTv and outTv when
     * its frames run.
     */
    private val animator: ValueAnimator

    init {
        LayoutInflater.from(context)
            .inflate(R.layout._kuxun_iab_vip_sale_banner_view_2, this)
        defaultIconView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_default)
        textIconView = findViewById(R.id._kuxun_iab_vip_sale_icon_iv_text)
        dividerView = findViewById(R.id._kuxun_iab_vip_sale_icon_div_text)
        discountView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_discount)
        countdownView = findViewById(R.id._kuxun_iab_vip_sale_icon_tv_countdown)

        textIconView.isGone = true
        // The sale icon and divider stay hidden until a CountdownSaleState arrives.
        dividerView.isGone = true

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 450L

        // Slides outTv up and fades it out while inTv slides up into place and fades in
        animator.addUpdateListener {
            onAnimationUpdate(this, it)
        }

        this.animator = animator
    }

    /**
     * Keeps the alternation coroutine so that a later state or a detach can stop it.
     */
    private var storeJob3: Job? = null

    /**
     * Reassigned before every animator.start(); the update callback reads them, so neither may be
     * left unset when the animator runs.
     */
    private lateinit var inTv: View
    private lateinit var outTv: View

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The alternation stops with the view; reattached, it collects the state again, which
        // restarts it.
        storeJob3?.cancel()
    }

    override fun onStoreChanged(state: BillingState?) {
        // Ensures that no two loops flip the same views at once; a state that is not a countdown
        // sale thus also ends the alternation.
        storeJob3?.cancel()

        if (state is CountdownSaleState) {

            // Discount
            val discount = state.discount
            discountView.text = discount

            // Countdown
            val countdown = state.countdown
            val endTimeMs = state.endTimeMs

            // Alternation runs only when the flag is set and an end time exists; otherwise the
            // discount alone is shown.
            if (countdown && endTimeMs != null) {
                // Time left on the wall clock, e.g. an end 60 000 ms away yields 60000; a past end
                // yields a negative number, passed on unchanged.
                val countdownDurationMs = endTimeMs - System.currentTimeMillis()
                countdownView.countdown(countdownDurationMs)

                // Alternate between discount and countdown every 10 seconds
                storeJob3 = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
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
                // Clears any countdown from a previous state before showing the discount once.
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
        fun onAnimationUpdate(view: KuxunVipSaleBannerView2, it: ValueAnimator) = with(view) {
            val animatedFraction = it.animatedFraction

            // At fraction 0.5 with 40 px views, outTv sits at -20 with alpha 0.5, and inTv sits 20
            // below its place with alpha 0.5. The two views move by their own heights, so they can
            // differ in size.
            outTv.translationY = -outTv.height * animatedFraction

            val alpha = 1 - animatedFraction
            outTv.alpha = alpha

            inTv.translationY = inTv.height * alpha

            inTv.alpha = animatedFraction
        }
    }
}
