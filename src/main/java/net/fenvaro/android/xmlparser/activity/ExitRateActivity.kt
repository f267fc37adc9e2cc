package net.fenvaro.android.xmlparser.activity

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView

/**
 * The promotion SDK's exit-and-rate screen. This app shows its rate and exit dialogs over its own
 * screens, so nothing starts it; the ads helper only keeps app-open ads off it.
 */
class ExitRateActivity : AppCompatActivity() {
    /** The star hint animation, hidden when it ends (navigation b_2 mode 3). */
    @JvmField
    var animationView: LottieAnimationView? = null
}
