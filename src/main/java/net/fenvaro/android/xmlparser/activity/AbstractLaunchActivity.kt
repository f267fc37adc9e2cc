/*
 * Runs a launch screen that either shows a terms-of-service panel with start and exit buttons or
 * goes straight to a bottom loading bar and a countdown, chosen by the "is_splash_show_again"
 * preference read in onCreate. Pressing start stores false under that key, requests consent
 * information and then starts the countdown. The direct path starts the countdown at once and
 * calls initAds on the first window focus. Once launchActionProcessed is set, onPause cancels the
 * timer and onResume restarts it with a short delay. The lifecycle overrides are final, so
 * subclasses hook in through onPrepare, action and openMainActivity, while the companion helpers
 * decide whether an app-open ad, a promotion dialog or nothing follows opening MainActivity.
 */
package net.fenvaro.android.xmlparser.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.AdsConfigProvider
import androidx.core.content.ContextCompat
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.promotion.ads.helper.AdsHelperProvider
import compat.LayoutParamsHelper
import consent.UmpUtils
import java.io.IOException
import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.promotionsdk.R
import prefs.PrefsUtils
import ruler.bubble.level3.ui.activity.MainActivity
import timer.LaunchCountDownTimer
import ui.LayoutUtils

/**
 * The activity is its own click listener, so both terms-panel buttons share onClick, which
 * dispatches on the view id.
 */
abstract class AbstractLaunchActivity : AppCompatActivity(), View.OnClickListener {
    @JvmField
    var splashDuration: Long = 8000
    /**
     * Used when onResume restarts a timer that onPause cancelled, so returning to the screen waits
     * 200 ms rather than the full splash length.
     */
    val minimumResumeDelay: Long = 200
    lateinit var containerLayout: RelativeLayout
    lateinit var termsScrollView: ScrollView
    lateinit var termsTextView: TextView
    lateinit var startButton: Button
    lateinit var exitButton: Button
    var countDownTimer: LaunchCountDownTimer? = null
    var init = false
    /**
     * Set once a countdown has started from onCreate or the consent callback; until then pause and
     * resume leave timers alone, so the terms panel is never timed.
     */
    var launchActionProcessed = false
    /**
     * True means the terms panel is on screen, and initAds is then not called from a focus change.
     */
    var showSplashAgain = false
    /**
     * Keeps initAds to the first focus gain instead of every focus change.
     */
    var checked = false

    open fun onPrepare() {}

    /**
     * The consent update is requested with empty callbacks, and canShowAds is checked right away
     * rather than in a callback. When ads may be shown, the SDK is initialised, an interstitial is
     * requested if isAdLoaded(100) and isInterstitialReady are both false, and an app-open ad is
     * shown if one is ready.
     */
    fun initAds() {
        val helper = AdsHelperProvider.getInstance(application)
        val params = UmpUtils.createConsentRequestParameters(helper.application)
        helper.consentInformation.requestConsentInfoUpdate(this, params, {}, {})
        if (helper.canShowAds()) {
            AdsHelperProvider.getInstance(application).initSdk()
            init = true
            if (!AdsHelperProvider.getInstance(application).isAdLoaded(100)
                && !AdsHelperProvider.getInstance(application).isInterstitialReady()
            ) {
                AdsHelper.showInterstitial(AdsHelperProvider.getInstance(application), this)
            }
            AdsHelper.showAppOpenAdIfReady(AdsHelperProvider.getInstance(application))
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val version = Build.VERSION.SDK_INT
        val w: Window = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        w.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.navigationBarColor = 0
        // Cutout mode is set on API 28 and above only; the attributes are written back so the
        // window applies the change.
        if (version >= Build.VERSION_CODES.P) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            LayoutParamsHelper.applyCutoutMode(layoutParams)
            window.attributes = layoutParams
        }

        if (application is AbstractApplication) {
            application as AbstractApplication
        }
        if (application is AdsConfigProvider) {
            application as AdsConfigProvider
            splashDuration = splashDuration
        }
        onPrepare()
        // With no stored value the default is true, so a first launch shows the terms panel.
        showSplashAgain = PrefsUtils.get(this, "is_splash_show_again", true) as Boolean
        if (showSplashAgain) {
            setContentView(R.layout.activity_launcher)
            containerLayout = findViewById(R.id.container_layout)
            termsScrollView = findViewById(R.id.term_of_service_scroll_view)
            termsTextView = findViewById(R.id.term_of_service_content_text_view)
            startButton = findViewById(R.id.start_button)
            exitButton = findViewById(R.id.exit_button)
            LayoutUtils.setTextAsync({
                var buffer: StringBuilder? = null
                val res = application.applicationContext.resources
                try {
                    // A null stream yields empty text; buffer is created only once the stream is
                    // open.
                    val input = res.openRawResource(R.raw.term_of_services)?.reader() ?: return@setTextAsync ""
                    buffer = StringBuilder()
                    var c: Int
                    // Each char read is decoded from UTF-8, and the reader is closed however the
                    // reading ends.
                    input.use { reader ->
                        while (reader.read().also { c = it } != -1) {
                            buffer.append(
                                c.toChar()
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // After an IOException, any characters read before the failure are still returned;
                // a null buffer gives empty text.
                return@setTextAsync if (buffer != null) buffer.toString() else ""
            }, termsTextView)
            // Posted so the scroll runs after layout, leaving the terms at their top.
            termsScrollView.post { termsScrollView.scrollTo(0, 0) }
            startButton.setOnClickListener(this)
            exitButton.setOnClickListener(this)
            // The slide-in animation starts only if the container was not already visible.
            if (containerLayout.visibility != View.VISIBLE) {
                containerLayout.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_translate)
                containerLayout.startAnimation(animation)
            }
        } else {
            // Terms already accepted: the full countdown starts at once, and launchActionProcessed
            // lets pause and resume manage it.
            showLoadingBar()
            startTimer(splashDuration)
            launchActionProcessed = true
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.start_button -> {
                // Disabled at once so repeated taps cannot store the preference and start more
                // than one countdown.
                view.isClickable = false
                // The preference is written with the editor method matching the value's type
                val value: Any = false
                // false boxes to java.lang.Boolean, whose simple name is "Boolean", so only the
                // putBoolean branch runs.
                val simpleName = value.javaClass.simpleName
                val editor = getSharedPreferences("music_share_date", Context.MODE_PRIVATE).edit()
                when (simpleName) {
                    "String" -> editor.putString("is_splash_show_again", value as String)
                    "Integer" -> editor.putInt("is_splash_show_again", value as Int)
                    "Boolean" -> editor.putBoolean("is_splash_show_again", false)
                    "Float" -> editor.putFloat("is_splash_show_again", value as Float)
                    "Long" -> editor.putLong("is_splash_show_again", value as Long)
                }
                editor.apply()
                containerLayout.visibility = View.GONE
                showLoadingBar()
                val helper = AdsHelperProvider.getInstance(application)
                // Called from both the success and the failure callback, so the countdown starts
                // whatever the consent request returns.
                val onConsentChecked = {
                    startTimer(splashDuration)
                    launchActionProcessed = true
                }
                // isDebug stays false on every path, so the success callback initialises the SDK
                // whenever canShowAds is true.
                var isDebug = false
                val consentApplication = helper.application
                if (consentApplication is AdsConfigProvider) {
                    isDebug = false
                }
                val params = UmpUtils.createConsentRequestParameters(consentApplication)
                helper.consentInformation.requestConsentInfoUpdate(this, params, {
                    if (!isDebug && helper.canShowAds()) {
                        helper.initSdk()
                    }
                    onConsentChecked()
                }, {
                    onConsentChecked()
                })
            }
            R.id.exit_button -> {
                finish()
                // The shared ad helper's state is reset after finish is requested.
                AdsHelperProvider.getInstance(application).resetState()
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    final override fun onPause() {
        super.onPause()
        // The field is set to null so that onResume knows a new timer is needed.
        if (launchActionProcessed) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Example: leaving 3 s into an 8000 ms splash cancels the timer; coming back starts a 200
        // ms timer instead of waiting the remaining 5 s.
        if (launchActionProcessed && countDownTimer == null) startTimer(minimumResumeDelay)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive sticky flags are reapplied on each focus gain, since the system bars can
        // reappear while focus is away.
        if (hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // With the terms panel skipped, consent and ads are requested on the first focus gain
        // only.
        if (!showSplashAgain && !checked) {
            initAds()
            checked = true
        }
    }

    abstract fun action()

    /**
     * Replaces the whole content view with an indeterminate horizontal bar pinned to the bottom,
     * sized and inset from dimension resources; the FrameLayout params suit the content frame that
     * setContentView adds it to.
     */
    fun showLoadingBar() {
        val bar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        bar.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.promotion_launch_loading_tint_color
            )
        )
        bar.isIndeterminate = true
        val barHeight: Int = resources.getDimensionPixelSize(R.dimen.promotion_loading_progress_bar_height)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            barHeight
        )
        params.gravity = Gravity.BOTTOM
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.promotion_loading_view_margin_bottom)
        val axisMargin: Int = resources.getDimensionPixelSize(R.dimen.promotion_loading_view_margin_horizontal)
        params.marginStart = axisMargin
        params.marginEnd = axisMargin
        setContentView(bar, params)
    }

    fun startTimer(duration: Long) {
        // Each call makes a new timer with the given duration and keeps it in countDownTimer,
        // which onPause and onDestroy cancel.
        countDownTimer = LaunchCountDownTimer(this, duration)
        countDownTimer?.start()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 4369 opens MainActivity and closes this screen; any
        // other result is ignored.
        if (requestCode == 4369 && resultCode == Activity.RESULT_OK) {
            openMainActivity()
            finish()
        }
    }

    open fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Zero animation resources switch to MainActivity without a transition.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun canShowAd(launch: AbstractLaunchActivity, onResume: Boolean): Boolean {
            return if (!onResume) {
                AdsHelperProvider.getInstance(launch.application).isAppOpenReady(launch)
            } else {
                AdsHelperProvider.getInstance(launch.application).isAdLoaded(100) || AdsHelperProvider.getInstance(
                    launch.application
                ).isAppOpenReady(launch)
            }
        }

        @JvmStatic
        fun finishWithAd(launch: AbstractLaunchActivity) {
            if (AdsHelperProvider.getInstance(launch.application).isAppOpenReady(launch)) {
                launch.openMainActivity()
                if (AdsHelperProvider.getInstance(launch.application).isAppOpenReady(launch)) {
                    AdsHelperProvider.getInstance(launch.application)
                }
                // Here the app-open ad activity is started after MainActivity and before this
                // activity finishes.
                AdsHelper.startAppOpenActivity(AdsHelperProvider.getInstance(launch.application), launch)
                launch.finish()
            } else if (AdsHelperProvider.getInstance(launch.application).isAdLoaded(100)) {
                launch.openMainActivity()
                launch.finish()
                if (AdsHelper.showPromotionDialog(AdsHelperProvider.getInstance(launch.application), launch, null, 0)) {
                    AdsHelperProvider.getInstance(launch.application)
                }
            } else {
                launch.openMainActivity()
                launch.finish()
            }
        }
    }
}
