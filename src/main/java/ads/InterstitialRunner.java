/*
 * Static entry points around AdsHelper for the app's screens. runWithInterstitial wraps the action
 * in an InterstitialShowCallback and offers it to each source's interstitial provider until one
 * agrees to show. When no provider shows, the action runs immediately. loadBanner places a banner
 * in a container and ties its release to a lifecycle, and releaseBanner can also be called
 * directly.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;

import chain.InterstitialShowCallback;
import interstitial.InterstitialAdsProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listener.BannerLoadListener;
import ruler.bridge.ActionCallback;
import ruler.bubble.level3.config.AppConfig;
import source.AdsSource;

/**
 * The app's ad facade: run an action after the interstitial (shown when one is loaded and the user is
 * not VIP, otherwise the action runs at once), and the bottom banner of a screen, released with its
 * lifecycle.
 */
public final class InterstitialRunner {

    private InterstitialRunner() {
    }

    public static void runWithInterstitial(Activity activity, ActionCallback action) {
        AdsHelper helper = AdsHelperProvider.getInstance(activity.getApplication());
        // The same key 100 is checked here and shown below. A VIP user, or no loaded ad, goes
        // straight to running the action.
        if (!AppConfig.isVip() && helper.isAdLoaded(100)) {
            InterstitialShowCallback callback = new InterstitialShowCallback(action::onAction, true, helper, activity);
            for (AdsSource source : helper.getAdUnits()) {
                // Only the provider each source keeps under 1 is tried, and only if it is an
                // InterstitialAdsProvider. The first whose show returns true takes over the
                // callback, and the method returns without running the action itself.
                Object provider = source.getProvider(1);
                if (provider instanceof InterstitialAdsProvider
                        && ((InterstitialAdsProvider) provider).show(activity, 100, "", callback)) {
                    return;
                }
            }
        }
        // Reached when no provider showed an ad, including when every show returned false, so the
        // action is still run.
        action.onAction();
    }

    /**
     * Kotlin lambda form: wraps the function in an ActionCallback whose cancel does nothing.
     */
    public static void runWithInterstitial(Activity activity, Function0<?> action) {
        runWithInterstitial(activity, new ActionCallback() {
            @Override
            public void onAction() {
                action.invoke();
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * Loads the bottom banner into container unless the user is VIP; onLoaded hears whether one shows.
     * The banner goes when the lifecycle ends.
     */
    public static void loadBanner(Lifecycle lifecycle, ViewGroup container, Function1<Boolean, Unit> onLoaded) {
        // With no container or a VIP user, nothing loads and onLoaded is never called, so callers
        // must not wait on it.
        if (container == null || AppConfig.isVip()) {
            return;
        }
        AdsHelper helper = AdsHelperProvider.getInstance((android.app.Application) container.getContext().getApplicationContext());
        AdsHelper.Companion.showBanner(helper, container.getContext(), container, new BannerLoadListener() {
            @Override
            public void onAdLoaded(View view) {
                onLoaded.invoke(true);
            }

            @Override
            public void onAdFailedToLoad(String errorMsg) {
                onLoaded.invoke(false);
            }
        }, 0);
        // Releases the banner when the lifecycle is destroyed, so the screen does not need to call
        // releaseBanner itself.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                releaseBanner(container);
            }
        });
    }

    /**
     * A null container is ignored. The helper is found through the container's application
     * context.
     */
    public static void releaseBanner(ViewGroup container) {
        if (container != null) {
            AdsHelperProvider.getInstance((android.app.Application) container.getContext().getApplicationContext())
                    .destroyBanner(container, 200);
        }
    }
}
