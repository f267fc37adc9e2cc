/*
 * Runs the start guide: a ViewPager2 of guide pages with a description text and a horizontal
 * indicator list, drawn edge to edge under the system bars. The first window focus in the process
 * requests ads consent, and onDestroy detaches the native ad from the bottom layout.
 */
package ruler.bubble.level3.ui.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import consent.Registry
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.promotion.ads.helper.AdsHelperProvider
import com.fenvaro.promotion.ads.rule.AbsNativeAdsRule
import com.google.android.material.datepicker.ScreenClickListener
import com.google.android.material.navigation.d_2
import compat.LayoutParamsHelper
import binding.GuideBindingBase
import gift.GiftManager
import guide.GuideCallbackHolder
import guide.GuideInsetsListener
import guide.IndicatorAdapter
import guide.PageAdapter
import insets.WindowInsetsHelper
import nativead.NativeAdsProvider
import ruler.bubble.level3.R
import ruler.bubble.level3.base.BaseAppCompatActivity
import app.support.UiCallbackHandler
import systembars.SystemBarsHelper

class AppGuideActivity : BaseAppCompatActivity<GuideBindingBase>() {

    companion object {
        /**
         * Index into contentIds for the description shown before any page change, so 0 selects the
         * first guide text.
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * 当前 Guide 页面 Index。
     */
    var currentPage = 0

    /**
     * 广告是否已展示。
     */
    @JvmField
    var adShown: Boolean = false

    /**
     * 描述文字TextView 资源描述
     */
    val contentIds = intArrayOf(
        R.string.fenvaro_bubblelevel_start_guide_content1,
        R.string.fenvaro_bubblelevel_start_guide_content2,
        R.string.fenvaro_bubblelevel_start_guide_content3,
        R.string.fenvaro_bubblelevel_start_guide_content4
    )

    /**
     * Adapter, Widget - Indicator of [GuideBindingBase.guideIndicatorList]
     */
    val adapter by lazy { IndicatorAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_guide
    }

    override fun onPreSetup() {
        // Display cutout settings exist only from API 28; the attributes are edited and then
        // assigned back, because the window applies attribute changes on that assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            LayoutParamsHelper.applyCutoutMode(params)
            window.attributes = params
        }

        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE

        // From API 30, layout and bar icon appearance go through WindowInsetsController helpers,
        // which are skipped if the controller is null; older versions use flags that lay content
        // behind both bars with dark icons on light bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.applyToWindow(window)
            window.insetsController?.let {
                WindowInsetsHelper.applyToController(it)
                SystemBarsHelper.applyStatusBarAppearance(it)
                SystemBarsHelper.applyNavigationBarAppearance(it)
            }
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }

        // Adjust insets.
        val view = findViewById<View>(android.R.id.content)
        // Content extends under the system bars, so inset handling on the content root is given to
        // GuideInsetsListener.
        view.setOnApplyWindowInsetsListener(GuideInsetsListener(this))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                val holder = GuideCallbackHolder(this)
                // GiftManager.initialized is shared across the process and set before the request,
                // so later focus gains skip the request, even if the call below throws.
                if (!GiftManager.initialized) {
                    GiftManager.initialized = true
                    AdsHelperProvider.getInstance(application).requestConsent(
                        this, Registry(12, this, holder)
                    )
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the consent request is only printed, so the guide
                // stays open.
                e.printStackTrace()
            }
        }
    }

    override fun observeConfig() {
        super.observeConfig()

        // 监听返回键。
        onBackPressedDispatcher.addCallback(onBackPressed = { UiCallbackHandler(this@AppGuideActivity, 2).invoke(this) })

        // The next button, page changes and bottom ad layout changes are handled by listener
        // objects given this activity, so their behaviour lives in those classes.
        binding.guideNextTv.setOnClickListener(ScreenClickListener(this, 10))

        binding.guideViewPager.registerOnPageChangeCallback(
            androidx.viewpager2.widget.GuidePageChangeCallback(
                this, 1
            )
        )

        binding.bottomAdLayout.addOnLayoutChangeListener(d_2(this, 2))
    }

    override fun setupViews() {
        binding.guideDescriptionTv.setText(contentIds[INITIAL_PAGE])

        // 初始化 Guide Page Adapter。
        val pagerAdapter = PageAdapter()
        binding.guideViewPager.setAdapter(pagerAdapter)

        // 初始化 Indicator RecyclerView。
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The indicator list scrolls horizontally and uses the lazily created adapter field, which
        // is built on this first access.
        binding.guideIndicatorList.layoutManager = layoutManager
        binding.guideIndicatorList.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        val adsHelper = AdsHelperProvider.getInstance(application)
        val bottomAdLayout = binding.bottomAdLayout
        // Each ad unit's provider 2 is asked for rule 302; units whose provider is not a
        // NativeAdsProvider or has no such rule are skipped by the null-safe chain.
        for (provider in adsHelper.adUnits) {
            val nativeAdInstance = provider.getProvider(2) as? NativeAdsProvider
            (nativeAdInstance?.rules?.get(302, null) as AbsNativeAdsRule?)?.removeAdView(bottomAdLayout)
        }
        adShown = false
    }
}
