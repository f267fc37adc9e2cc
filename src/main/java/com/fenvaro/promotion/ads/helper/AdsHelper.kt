/*
 * Coordinates ads for an Android app: when the Application implements IAdsApplication, the
 * constructor registers one AdmobSource with numbered banner, interstitial, native and rewarded
 * rules, and it watches the process lifecycle. Each load method takes one source from a
 * ListIterator over adUnits and hands that iterator, its index and this helper to a chain
 * callback, so loading can carry on past the current source. Loads first check consent through
 * canShowAds. requestConsent must run before initAds, which sets up the SDK once. resetState
 * clears the shared flags, the frequency counter and the banner container, and releases the
 * providers. The companion's functions decide when banners, interstitials, app-open ads and a
 * self-promotion screen appear.
 */
package com.fenvaro.promotion.ads.helper

import adapter.ConsentFailureListener
import admob.AdmobSource
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.MutableLiveData

import appopen.AppOpenAdsProvider
import appopen.AppOpenContentCallback
import banner.AdmobBannerRule
import app.ConsentRequestCallback
import banner.BannerAd205Rule
import banner.BannerAd206Rule
import banner.BannerAdsProvider
import bridge.ExitBannerCallback
import chain.ChainLoadCallback
import chain.InterstitialShowCallback

import com.fenvaro.promotion.ads.admob.ext.initAdmobAds
import appopen.AppOpenAdsRule
import com.fenvaro.promotion.ads.rule.AbsNativeAdsRule
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import config.IConsentConfig
import consent.UmpUtils
import frequency.ShowFrequency
import holder.SingletonHolder
import interstitial.InterstitialAdsProvider
import interstitial.InterstitialAdsRule

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import api.FullScreenAdsCallback
import listener.BannerLoadListener
import listener.IAdsApplication
import listener.InterstitialLoadListener
import listener.NativeLoadListener
import listener.PromotionListener
import app.ads.BaseNativeAdProvider
import nativead.NativeAd300Rule
import nativead.NativeAd305Rule
import nativead.NativeAdsProvider

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity
import net.fenvaro.android.xmlparser.activity.ExitRateActivity
import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity
import net.fenvaro.android.xmlparser.activity.ReInstallActivity
import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity

import gift.GiftItem
import gift.GiftManager
import provider.AdsProvider
import relay.PromotionDismissCallback
import rewarded.AdmobRewardedRule
import rewarded.RewardedAdsProvider
import source.AdsSource
import promotion.feedback.StoreLauncher
import wrapper.AdViewWrapper

/**
 * Observes the process lifecycle and, through AdsActivityLifecycleCallbacks, each activity's
 * lifecycle. Most state here is plain mutable fields, and only initStarted is atomic.
 */
class AdsHelper(
    val application: Application
) : LifecycleEventObserver {

    /**
     * A private preferences file. It holds only "app_open_time", which is read on ON_CREATE and
     * written by resetState.
     */
    val prefs: SharedPreferences = application.getSharedPreferences("ads_helper_config", Context.MODE_PRIVATE)

    /**
     * Filled only when the application implements IAdsApplication. Otherwise it stays empty, so
     * every loop over it does nothing and showBannerAd returns at once.
     */
    val adUnits = ArrayList<AdsSource>()
    /**
     * Holds AppOpenAdsActivity, AdActivity once per registered source, then the five promotion
     * activities.
     */
    val activityClasses = ArrayList<Class<*>>()

    /**
     * Read by canShowAds and initAdsIfAllowed. requestConsent updates it.
     */
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(application)
    /**
     * Set by the first successful initAds. It is cleared when SDK setup fails and by resetState.
     */
    val initStarted = AtomicBoolean(false)

    /**
     * Always true, so showAppOpenAdIfReady depends only on consent.
     */
    val preloadEnabled: Boolean = true
    /**
     * No replay and no extra buffer. An emit with no collectors is dropped, and with collectors it
     * suspends until each one has received the value.
     */
    val eventFlow = MutableSharedFlow<Any?>(0, 0, BufferOverflow.SUSPEND)
    val buffer = MutableLiveData<Boolean>()
    /**
     * 2 when the application implements IAdsApplication, otherwise 4. It sizes frequencyCounter
     * unless the application implements IAdsHelperConfig.
     */
    val configType: Int

    /**
     * Holds the step and counter that showPromotionDialog uses to space out interstitials and
     * promotions. resetState rebuilds it with the same rule as init.
     */
    var frequencyCounter: ShowFrequency

    var activityRef: WeakReference<Activity>? = null
    var adContainer: FrameLayout? = null
    var currentView: AdViewWrapper? = null
    /**
     * Loaded on process ON_CREATE. Each resetState adds 1 and persists it.
     */
    var appOpenCount = 0
    /**
     * Set only by initSdk after every source's SDK setup returns without an exception.
     */
    var sdkInitialized = false
    /**
     * Makes requestConsent send at most one consent-info update until resetState clears it.
     */
    var consentRequested = false
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var resumeFlag = false
    /**
     * Set by showAppOpenAdIfReady when an app-open load is requested. resetState clears it.
     */
    var pendingAppOpen = false

    init {
        // Only an IAdsApplication gets ad sources and rules. Any other application ends with an
        // empty adUnits list and configType 4.
        if (application is IAdsApplication) {
            adUnits.clear()
            configType = 2
            val country = Locale.getDefault().country.uppercase(Locale.getDefault())
            if (!TextUtils.isEmpty(country)) {
                TextUtils.equals("RU", country)
            }
            val sources = ArrayList<AdsSource>()
            val admobSource: AdsSource = AdmobSource()
            val providers = admobSource.providers

            // getProvider(0) returns this provider. Keys 200 to 204 share AdmobBannerRule with
            // different arguments. showBanner uses 200, and showBannerAd picks 203 or 204.
            val bannerProvider = BannerAdsProvider()
            val bannerRules = bannerProvider.rules
            bannerRules.put(200, AdmobBannerRule(0))
            bannerRules.put(201, AdmobBannerRule(4))
            bannerRules.put(202, AdmobBannerRule(3))
            bannerRules.put(203, AdmobBannerRule(1))
            bannerRules.put(204, AdmobBannerRule(2))
            bannerRules.put(205, BannerAd205Rule())
            bannerRules.put(206, BannerAd206Rule())
            providers.put(0, bannerProvider)

            // Slot 1 holds interstitials. Every interstitial path in this class uses only key 100.
            val interstitialProvider = InterstitialAdsProvider()
            val interstitialRules = interstitialProvider.rules
            interstitialRules.put(100, InterstitialAdsRule(0))
            interstitialRules.put(102, InterstitialAdsRule(1))
            interstitialRules.put(103, InterstitialAdsRule(2))
            providers.put(1, interstitialProvider)

            // Slot 2 holds native ads. loadNativeAd always looks up rule 302 and passes its own
            // key argument through to loadAds.
            val nativeProvider = NativeAdsProvider()
            val nativeRules = nativeProvider.rules
            nativeRules.put(301, BaseNativeAdProvider(4))
            nativeRules.put(302, BaseNativeAdProvider(5))
            nativeRules.put(303, BaseNativeAdProvider(1))
            nativeRules.put(300, NativeAd300Rule())
            nativeRules.put(304, BaseNativeAdProvider(0))
            nativeRules.put(308, BaseNativeAdProvider(2))
            nativeRules.put(305, NativeAd305Rule())
            nativeRules.put(306, BaseNativeAdProvider(3))
            providers.put(2, nativeProvider)

            // Slot 3 holds the rewarded rule under key 400.
            val rewardedProvider = RewardedAdsProvider()
            rewardedProvider.rules.put(400, AdmobRewardedRule())
            providers.put(3, rewardedProvider)
            sources.add(admobSource)

            activityClasses.clear()
            activityClasses.add(AppOpenAdsActivity::class.java)
            // Each source adds AdActivity, so with one source it appears once.
            for (source in sources) {
                adUnits.add(source)
                activityClasses.addAll(listOf(AdActivity::class.java))
            }
            val promotionActivities = ArrayList<Class<*>>()
            promotionActivities.add(AbstractLaunchActivity::class.java)
            promotionActivities.add(GiftWithGameActivity::class.java)
            promotionActivities.add(ExitRateActivity::class.java)
            promotionActivities.add(FeedbackActivity::class.java)
            promotionActivities.add(ReInstallActivity::class.java)
            activityClasses.addAll(promotionActivities)
        } else {
            configType = 4
        }
        // ShowFrequency(2) for IAdsHelperConfig applications, otherwise ShowFrequency(2 or 4) from
        // configType.
        frequencyCounter = if (application is IAdsHelperConfig) {
            ShowFrequency(2)
        } else {
            ShowFrequency(configType)
        }
        // Both registrations happen in the constructor, so each AdsHelper instance adds its own
        // observers.
        application.registerActivityLifecycleCallbacks(AdsActivityLifecycleCallbacks(this))
        // ProcessLifecycleOwner sends ON_CREATE once per process and ON_START each time the app
        // returns to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * ON_CREATE restores the stored app-open count. ON_START posts an AppOpenAdCheck on the main
     * thread 100 ms later, after the foreground switch has settled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            appOpenCount = prefs.getInt("app_open_time", 0)
        } else if (event == Lifecycle.Event.ON_START) {
            Handler(Looper.getMainLooper()).postDelayed(androidx.activity.AppOpenAdCheck(this, 25), 100L)
        }
    }

    /**
     * Tells eventFlow's collectors that an app-open ad was shown (true) or closed (false).
     */
    fun emitEvent(showing: Boolean) {
        // The emit runs in its own GlobalScope coroutine, so this function returns before any
        // collector sees the value.
        GlobalScope.launch { eventFlow.emit(showing) }
    }

    /**
     * True when UmpUtils reports that consent is not required, or when UMP already allows ad
     * requests, including consent stored from an earlier session.
     */
    fun canShowAds(): Boolean {
        return UmpUtils.isConsentNotRequired(application) || consentInformation.canRequestAds()
    }


    /**
     * Handles one source per call: it advances the iterator once and gives BannerLoadCallback the
     * rest of it. width and height go unchanged to loadHighQualityBanner.
     */
    fun loadBanner(
        context: Context,
        iterator: ListIterator<AdsSource>,
        viewGroup: ViewGroup,
        key: Int,
        scenario: String,
        reloadTime: Int,
        width: Int,
        height: Int,
        listener: BannerLoadListener?,
    ) {
        // Without consent it returns without notifying the listener.
        if (!canShowAds()) return
        if (iterator.hasNext()) {
            val index = iterator.nextIndex()
            // A source with no banner provider in slot 0 ends the call without a callback.
            val provider = iterator.next().getProvider(0) as? BannerAdsProvider
            if (provider != null) {
                val loadCallback = BannerLoadCallback(
                    listener,
                    index,
                    this,
                    context,
                    iterator,
                    viewGroup,
                    key,
                    scenario,
                    reloadTime,
                    width,
                    height
                )
                val rule = provider.rules.get(key, null) as AdmobBannerRule?
                if (rule != null) {
                    val bannerRule = rule
                    val applicationContext = context.applicationContext
                    // When the app reports ads as disabled, the callback gets onResult(null)
                    // before any AdView is created.
                    if (applicationContext is Application) {
                        if (applicationContext is IAdsApplication &&
                            !(applicationContext as AbstractApplication).isAdsEnabled()
                        ) {
                            loadCallback.onResult(null)
                            return
                        }
                    }
                    val adView = AdView(context)
                    adView.setAdSize(bannerRule.createAdSize(context, Int.MIN_VALUE))
                    adView.zza().mute(true)
                    // Records the group as loading. destroyBanner removes it again.
                    bannerRule.loadingGroups.add(viewGroup)
                    bannerRule.loadHighQualityBanner(context, viewGroup, adView, reloadTime, width, height, loadCallback)
                } else {
                    // A missing key is reported through the chain callback instead of being
                    // thrown.
                    loadCallback.onFailed("Banner $key not exit")
                }
            }
        }
    }

    /**
     * Replaces any previous exit-dialog banner with a fresh container and picks a key by screen
     * room. It returns early when no source is registered.
     */
    fun showBannerAd(
        context: Activity,
        scenario: String,
        reloadTime: Int,
        listener: BannerLoadListener?,
    ) {
        if (adUnits.isEmpty()) return
        clearAdViews()
        adContainer = FrameLayout(context)

        val resources = context.resources
        // 250dp in pixels: at density 3.0 this is 750.
        val threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, context.resources.displayMetrics).toInt()
        val heightPixels = resources.displayMetrics.heightPixels
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to 0 when the platform dimension is missing.
        val statusBarHeight = if (identifier > 0) context.resources.getDimension(identifier).toInt() else 0
        val dialogHeight = resources.getDimensionPixelSize(R.dimen.promotion_ads_exit_rate_dialog_content_height)
        // Use the smaller banner when the space left beside the dialog is under 250dp
        val key = if (heightPixels - statusBarHeight - dialogHeight < threshold) 203 else 204
        loadBanner(context, adUnits.listIterator(), adContainer!!,
            key, scenario, reloadTime, 0, 0, ExitBannerCallback(this, listener, 13, false)
        )
    }

    /**
     * Calls load on interstitial rule 100 of the next source and does not show anything. The 1
     * passed to ChainLoadCallback differs from the 2 used for app-open loads.
     */
    fun showInterstitialAd(
        context: Context,
        iterator: ListIterator<AdsSource>,
        listener: InterstitialLoadListener?,
    ) {
        if (!canShowAds()) return
        if (iterator.hasNext()) {
            val index = iterator.nextIndex()
            val adUnit = iterator.next()
            val provider = adUnit.getProvider(1) as? InterstitialAdsProvider
            if (provider != null) {
                val loadCallback = ChainLoadCallback(
                    listener,
                    index,
                    this,
                    context,
                    iterator,
                    1
                )
                val rule = provider.rules.get(100, null) as InterstitialAdsRule?
                if (rule != null) {
                    val interstitialRule: InterstitialAdsRule = rule
                    val applicationContext = context.applicationContext
                    if (applicationContext is Application) {
                        // With ads disabled it returns without notifying the chain callback.
                        if (applicationContext is IAdsApplication &&
                            !(applicationContext as AbstractApplication).isAdsEnabled()
                        ) {
                            return
                        }
                    }
                    interstitialRule.load(context, loadCallback)
                } else {
                    loadCallback.onFailed("InterstitialAd 100 not exit")
                }
            }
        }
    }

    /**
     * Always uses native rule 302. The key argument is only passed on to loadAds and to the chain
     * callback.
     */
    fun loadNativeAd(
        context: Context,
        iterator: ListIterator<AdsSource>,
        viewGroup: FrameLayout,
        scenario: String,
        width: Int,
        key: Int,
        listener: NativeLoadListener?,
    ) {
        if (!canShowAds()) return
        if (iterator.hasNext()) {
            val index = iterator.nextIndex()
            val provider = iterator.next().getProvider(2) as? NativeAdsProvider
            if (provider != null) {
                val loadCallback = androidx.work.NativeAdLoadChain(
                    listener,
                    index,
                    this,
                    context,
                    iterator,
                    viewGroup,
                    scenario,
                    width,
                    key
                )
                val rule = provider.rules.get(302, null) as AbsNativeAdsRule?
                if (rule != null) {
                    rule.loadAds(context, viewGroup, scenario, key, width, loadCallback)
                } else {
                    loadCallback.onFailed("NativeAd 302 not exit")
                }
            }
        }
    }


    /**
     * Starts a fresh session. It persists the incremented open count (for example 4 becomes 5
     * under "app_open_time"), rebuilds the frequency counter, and clears the flags that block
     * initSdk, initAds and requestConsent. It then drops the banner container and releases every
     * provider of every source.
     */
    fun resetState() {
        appOpenCount ++
        pendingAppOpen = false

        prefs.edit()
            .putInt("app_open_time", appOpenCount)
            .apply()

        frequencyCounter = if (application is IAdsHelperConfig) {
            ShowFrequency(2)
        } else {
            ShowFrequency(configType)
        }
        initStarted.set(false)
        sdkInitialized = false
        consentRequested = false
        this@AdsHelper.clearAdViews()
        for (adUnit in adUnits) {
            val providers = adUnit.providers
            val size = providers.size()
            // Walks the providers by position, so every registered provider type is released,
            // including rewarded.
            for (i in 0 until size) {
                (providers.valueAt(i) as AdsProvider).release()
            }
        }
    }


    /**
     * Searches every source for banner rule adPackId. It unregisters the group and destroys the
     * wrapper stored for it. Sources without that provider or rule are skipped.
     */
    fun destroyBanner(viewGroup: ViewGroup, adPackId: Int) {
        for (adUnit in adUnits) {
            val provider = adUnit.getProvider(0) as? BannerAdsProvider ?: continue
            val bannerRule = provider.rules.get(adPackId, null) as AdmobBannerRule? ?: continue
            val viewGroups = bannerRule.loadingGroups
            if (viewGroups.contains(viewGroup)) {
                viewGroups.remove(viewGroup)
            }
            val bannerViews = bannerRule.viewMap
            val view = bannerViews[viewGroup] as AdViewWrapper?
            if (view != null) {
                view.destroy()
                // Empties the group before dropping the map entry, so no destroyed view stays
                // attached.
                viewGroup.removeAllViews()
                bannerViews.remove(viewGroup)
            }
        }
    }

    /**
     * Safe to call repeatedly. Both fields end up null.
     */
    fun clearAdViews() {
        currentView?.destroy()
        currentView = null
        adContainer?.removeAllViews()
        adContainer = null
    }

    /**
     * Returns at once after the first success. Any exception, including a ClassCastException from
     * a source that is not AdmobSource, is printed and leaves sdkInitialized false, which makes
     * initAds clear initStarted.
     */
    fun initSdk() {
        val context = application
        if (sdkInitialized) return
        try {
            WebView(context)
            for (adUnit in adUnits) {
                adUnit as AdmobSource
                // Runs once per registered source, always with the application context.
                initAdmobAds(context)
            }
            sdkInitialized = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up rule 500 on the shared AdmobSource.appOpenProvider, not on the source itself, so
     * every iteration checks the same rule. The result is false when no source is registered.
     */
    fun isAppOpenReady(context: Context): Boolean {
        for (adUnit in adUnits) {
            adUnit as AdmobSource
            val provider = AdmobSource.appOpenProvider as? AppOpenAdsProvider ?: continue
            val appOpenRule = provider.rules.get(500, null) as AppOpenAdsRule?
            val ready = appOpenRule?.isAdAvailable(context) ?: false
            if (ready) {
                return true
            }
        }
        return false
    }

    /**
     * True when any source's interstitial rule adPackId holds a non-null interstitialAd. An
     * unknown key counts as not loaded.
     */
    fun isAdLoaded(adPackId: Int): Boolean {
        for (adUnit in adUnits) {
            val provider = adUnit.getProvider(1) as? InterstitialAdsProvider ?: continue
            val rule = provider.rules.get(adPackId, null) as InterstitialAdsRule?
            if (rule != null && rule.interstitialAd != null) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the rule's isReady flag for key 100 instead of the interstitialAd field that isAdLoaded
     * checks.
     */
    fun isInterstitialReady(): Boolean {
        for (adUnit in adUnits) {
            val provider = adUnit.getProvider(1) as? InterstitialAdsProvider ?: continue
            val rule = provider.rules.get(100, null) as InterstitialAdsRule?
            if (rule != null && rule.isReady) {
                return true
            }
        }
        return false
    }

    /**
     * Performs no consent check itself, so callers such as showAppOpenAdIfReady do that first. A
     * missing rule 500 is reported through the chain callback.
     */
    fun loadAppOpenAd(context: Context, iterator: ListIterator<AdsSource>, callback: ChainLoadCallback?) {
        if (iterator.hasNext()) {
            val index = iterator.nextIndex()
            iterator.next() as AdmobSource
            val provider = AdmobSource.appOpenProvider as? AppOpenAdsProvider
            if (provider != null) {
                val loadCallback = ChainLoadCallback(
                    callback,
                    index,
                    this,
                    context,
                    iterator,
                    2
                )
                val rule = provider.rules.get(500, null) as AppOpenAdsRule?
                if (rule != null) {
                    val appOpenRule = rule
                    // An ad that is already available is not reloaded, so it is neither replaced
                    // nor loaded twice.
                    if (!appOpenRule.isAdAvailable(context)) {
                        appOpenRule.load(context, loadCallback)
                    }
                } else {
                    loadCallback.onFailed("AppOpenAd 500 not exit")
                }
            }
        }
    }


    fun requestConsent(activity: AppCompatActivity, callback: ConsentRequestCallback) {
        // Starts false and is passed by reference to ConsentSuccessListener, which can read it
        // after this method returns.
        val isDebug = Ref.BooleanRef()
        if (application is IConsentConfig) {
            isDebug.element = false
        }
        // Sends the consent-info update only once until resetState clears consentRequested.
        if (!consentRequested) {
            consentRequested = true
            val params = UmpUtils.createConsentRequestParameters(application)

            // Request an update to the consent information.
            consentInformation.requestConsentInfoUpdate(activity, params,
                ConsentSuccessListener(isDebug, this, activity, callback, 0),
                ConsentFailureListener(callback, 21)
            )
        }

        // Check if the ad can be requested.
        if (canShowAds()) {
            // Runs without waiting for the update result when canShowAds is already true, for
            // example with consent stored from an earlier session. initAds's guard keeps this from
            // running setup twice.
            initAds(callback)
        }
    }

    /**
     * Shows rule 500 of the shared app-open provider when it is available and not already showing.
     * Because the provider is shared, isShowing stops a second source from showing the same ad
     * within this loop.
     */
    fun displayAppOpenAd(activity: Activity, listener : FullScreenAdsCallback?) {
        for (adUnit in adUnits) {
            adUnit as AdmobSource
            val provider = AdmobSource.appOpenProvider as? AppOpenAdsProvider ?: continue
            val callback = AppOpenAdsCallback(this, listener)

            val appOpenRule = provider.rules.get(500, null) as AppOpenAdsRule? ?: continue
            val rule = appOpenRule
            if (rule.isShowing || !rule.isAdAvailable(activity)) continue
            val appOpenAd = rule.appOpenAd ?: continue
            // Marked before show, so a call made while this one is showing skips the rule.
            rule.isShowing = true
            appOpenAd.show(activity)
            appOpenAd.fullScreenContentCallback = AppOpenContentCallback(0, rule, callback)
        }
    }

    private fun initAds(callback: ConsentRequestCallback) {
        // getAndSet makes only the first caller proceed. The flag stays set until resetState
        // clears it, or until the SDK setup fails, which reports no success so a later call
        // tries again.
        if (initStarted.getAndSet(true)) return
        initSdk()
        if (!sdkInitialized) {
            initStarted.set(false)
            return
        }
        // Because of the guard above, this success call happens at most once per reset cycle.
        callback.onConsentInfoUpdateSuccess()
    }

    /**
     * The singleton holder is built with the AdsHelper constructor, which takes an Application.
     */
    companion object : SingletonHolder<AdsHelper, Application>(::AdsHelper) {

        /**
         * Checks only canRequestAds. It ignores UmpUtils.isConsentNotRequired, which canShowAds
         * also accepts.
         */
        fun initAdsIfAllowed(adsHelper: AdsHelper, callback: ConsentRequestCallback) {
            if (adsHelper.consentInformation.canRequestAds()) {
                adsHelper.initAds(callback)
            }
        }

        /**
         * Loads banner key 200 with an empty scenario, reloadTime -1 and zero size. If bit 0x10 of
         * flags is set the listener is dropped, so flags 0x11 loads silently.
         */
        fun showBanner(adsHelper: AdsHelper, context: Context, group: ViewGroup, listener: BannerLoadListener?, flags: Int) {
            val bannerListener = if ((flags and 0x10) != 0) null else listener
            val adUnits = adsHelper.adUnits
            if (adUnits.isNotEmpty()) {
                adsHelper.loadBanner(context, adUnits.listIterator(), group, 200, "", -1, 0, 0, bannerListener)
            }
        }

        /**
         * Starts loading interstitial 100 from the first source with no listener. It does not show
         * anything.
         */
        fun showInterstitial(adsHelper: AdsHelper, context: Context) {
            val adUnits = adsHelper.adUnits
            if (adUnits.isNotEmpty()) {
                adsHelper.showInterstitialAd(context, iterator = adUnits.listIterator(), listener = null)
            }
        }

        /**
         * Records that an app-open ad is wanted, then loads with the application context so no
         * Activity is kept.
         */
        fun showAppOpenAdIfReady(adsHelper: AdsHelper) {
            if (adsHelper.canShowAds() && adsHelper.preloadEnabled) {
                adsHelper.pendingAppOpen = true
                adsHelper.loadAppOpenAd(adsHelper.application, iterator = adsHelper.adUnits.listIterator(), callback = null)
            }
        }

        /**
         * For each source whose app-open rule 500 has an available ad, it shows the ad directly
         * through displayAppOpenAd. Without consent it does nothing.
         */
        fun startAppOpenActivity(adsHelper: AdsHelper, context: Activity) {
            if (!adsHelper.canShowAds()) return
            for (adUnit in adsHelper.adUnits) {
                adUnit as AdmobSource
                val provider = AdmobSource.appOpenProvider as? AppOpenAdsProvider ?: continue
                val rules = provider.rules
                val appOpenRule = rules.get(500, null) as AppOpenAdsRule?
                if (appOpenRule != null && appOpenRule.isAdAvailable(context)) {
                    if ((rules.get(500, null) as AppOpenAdsRule?) != null) {
                        FrameLayout(context)
                        adsHelper.displayAppOpenAd(context, null)
                        continue
                    }
                    context.startActivityForResult(Intent(context, AppOpenAdsActivity::class.java), 4369)
                }
            }
        }

        /**
         * Returns true only when an interstitial was shown or the promotion screen was started.
         * frequencyCounter decides which one is tried on this call.
         */
        fun showPromotionDialog(
            adsHelper: AdsHelper,
            activity: Activity,
            callback: PromotionListener?,
            flags: Int
        ): Boolean {
            // If bit 8 of flags is set, both paths run without the caller's listener.
            val listener = if ((flags and 8) != 0) null else callback
            val interstitialLoaded = adsHelper.isAdLoaded(100)
            val application = adsHelper.application
            val isConfig = application is IAdsHelperConfig
            // For IAdsHelperConfig applications, checks whether the first banner file of the
            // current gift is cached. An out-of-range shownIndex falls back to the first gift.
            val bannerExists = if (isConfig) {
                val apps = GiftManager.gifts
                if (apps != null && apps.isNotEmpty()) {
                    val currentIndex = GiftManager.shownIndex
                    val app = (if (apps.size <= currentIndex) apps[0] else apps[currentIndex]) as GiftItem?
                    if (app != null) {
                        File(GiftManager.iconDir + (app.packageName + ".icon_bannerPath")).exists()
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }

            val frequency = adsHelper.frequencyCounter
            // While an interstitial is loaded, the counter marks the calls that show it, and the
            // gap grows by one each time. Starting from step 0, it shows on calls 1, 2, 4, 7 and
            // 11. The calls in between add 1 to the counter and fall through to the promotion
            // checks.
            run counting@{
                if (interstitialLoaded) {
                    val step = frequency.step
                    if (step == 0) {
                        frequency.step = step + 1
                        frequency.counter = 1
                    } else {
                        val counter = frequency.counter
                        if (counter % step != 0) {
                            frequency.counter = counter + 1
                            return@counting
                        }
                        frequency.step = step + 1
                        frequency.counter = 1
                    }
                    // Checked again after the counter moved, so a missing ad returns false with
                    // the counter already advanced.
                    if (!adsHelper.isAdLoaded(100)) return false
                    val showCallback = InterstitialShowCallback(listener, true, adsHelper, activity)
                    for (adUnit in adsHelper.adUnits) {
                        val provider = adUnit.getProvider(1)
                        // The first interstitial provider whose show succeeds ends the search.
                        if (provider is InterstitialAdsProvider && provider.show(activity, 100, "", showCallback)) {
                            return true
                        }
                    }
                    return false
                }
                // With no interstitial loaded, the counter still advances unless it sits on a
                // multiple of step.
                val step = frequency.step
                if (step != 0) {
                    val counter = frequency.counter
                    if (counter % step != 0) {
                        frequency.counter = counter + 1
                    }
                }
            }

            // Past this point, a zero counter starts a promotion cycle only when the banner file
            // is cached. Any other counter must equal interval().
            if (frequency.promotionDisabled) return false
            val counter = frequency.counter
            if (counter == 0) {
                if (!bannerExists) return false
                frequency.step++
                frequency.counter = frequency.interval()
            } else if (counter != frequency.interval()) {
                return false
            }
            // Only IAdsHelperConfig applications can reach the promotion screen.
            if (!isConfig) return false
            application as IAdsHelperConfig
            val dismissCallback = PromotionDismissCallback(listener, 22)
            if (GiftManager.isPromotionDisabled(activity)) return false
            val apps = GiftManager.gifts
            // Requires a non-empty gift list and an installed Google Play Store app.
            if (apps == null || apps.isEmpty() || !StoreLauncher.isPackageInstalled(activity, "com.android.vending")) {
                return false
            }
            val currentIndex = GiftManager.shownIndex
            val app = (if (apps.size <= currentIndex) apps[0] else apps[currentIndex]) as GiftItem?
            if (app == null || TextUtils.equals(app.packageName, activity.packageName) ||
                TextUtils.isEmpty(app.packageName)
            ) {
                return false
            }
            // Created on first use from the default preferences and kept on GiftManager.
            if (GiftManager.preferences == null) {
                GiftManager.preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            }
            val promotionPrefs = GiftManager.preferences!!
            // Restart the dialog count when another app is promoted
            if (app.packageName != promotionPrefs.getString("start_dialog_packagename", "")) {
                GiftManager.startDialogTimes = 0
                val editor = promotionPrefs.edit()
                editor.putInt("start_dialog_times", GiftManager.startDialogTimes)
                editor.putString("start_dialog_packagename", app.packageName)
                editor.apply()
            }
            // Stores startDialogTimes + 1 unless the stored value is already exactly one ahead.
            // For example, stored 5 with 2 in memory becomes 3, while stored 3 with 2 in memory
            // stays unchanged.
            if (promotionPrefs.getInt("start_dialog_times", 0) - GiftManager.startDialogTimes != 1) {
                promotionPrefs.edit().putInt("start_dialog_times", GiftManager.startDialogTimes + 1).apply()
            }
            val times = GiftManager.startDialogTimes
            // Shows only when the in-memory count is 0, 2, 4, 6 or 8.
            if (times >= 10 || times % 2 != 0) return false

            var index: Int
            val withoutBanner: Boolean
            // Picks a layout. Without banners it uses the banner-less form. With both banners, a
            // random index of 0 or 1 picks a banner and 2, possible only when extra is set, picks
            // the banner-less form. With one banner, index 1 means banner-less only when extra is
            // set.
            if (TextUtils.isEmpty(app.banner) && TextUtils.isEmpty(app.banner2)) {
                index = 0
                withoutBanner = true
            } else if (!TextUtils.isEmpty(app.banner) && !TextUtils.isEmpty(app.banner2)) {
                val options = booleanArrayOf(false, false, !TextUtils.isEmpty(app.extra))
                // Seeded with the current time, so two calls in the same millisecond pick the same
                // index.
                index = Random(System.currentTimeMillis()).nextInt(if (TextUtils.isEmpty(app.extra)) 2 else 3)
                withoutBanner = options[index]
            } else {
                val options = booleanArrayOf(false, !TextUtils.isEmpty(app.extra))
                index = Random(System.currentTimeMillis()).nextInt(2)
                withoutBanner = options[index]
            }
            var path = app.packageName + ".icon_bannerPath"
            var bannerUrl = app.banner
            if (!withoutBanner) {
                // Here index is always 0 or 1, since the only index that reaches 2 makes
                // withoutBanner true.
                val banners = arrayOf(bannerUrl, app.banner2)
                val paths = arrayOf(
                    app.packageName + ".icon_bannerPath",
                    app.packageName + ".icon_bannerPath2"
                )
                // Fall back to the other banner when the chosen one is empty
                if (TextUtils.isEmpty(banners[index])) {
                    if (index == 0) {
                        index++
                    } else {
                        index--
                    }
                }
                bannerUrl = banners[index]
                path = paths[index]
            }
            // A missing cached image resets the dialog count to 0 and shows nothing.
            if (!File(GiftManager.iconDir + path).exists()) {
                GiftManager.startDialogTimes = 0
                return false
            }
            // Stored in a static field before the activity starts, so the screen can report its
            // dismissal.
            PromotionInterstitialActivity.promotionCallback = dismissCallback
            val intent = Intent(activity, PromotionInterstitialActivity::class.java)
            // A path relative to GiftManager.iconDir, either the first or the second banner file.
            intent.putExtra("path", path)
            intent.putExtra("icon", app.icon)
            intent.putExtra("title", app.title)
            intent.putExtra("desc_key", app.descKey)
            intent.putExtra("desc", app.desc)
            intent.putExtra("package_name", app.packageName)
            intent.putExtra("banner", bannerUrl)
            intent.putExtra("banner_path", app.banner)
            intent.putExtra("without_banner", withoutBanner)
            activity.startActivity(intent)
            return true
        }
    }

}
