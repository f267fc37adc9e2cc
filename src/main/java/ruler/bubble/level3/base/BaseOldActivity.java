/*
 * Base activity that inflates the subclass's layout, listens for the ruler-scale broadcast, and
 * then runs a fixed chain of hooks: find ad views, build views, load data, bind listeners and load
 * ads. Subclasses supply the layout id and override the hooks they need. The receiver is
 * unregistered and the bottom banner released in onDestroy.
 */
package ruler.bubble.level3.base;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.BannerLoadedCallback;
import androidx.appcompat.app.AppCompatActivity;

import bitmap.pool.ApiCompat;

import ads.InterstitialRunner;

import app.support.UiCallbackHandler;
import app.support.MultiEventReceiver;

import ruler.bubble.level3.R;
import ruler.bubble.level3.config.AppConfig;

public abstract class BaseOldActivity extends AppCompatActivity {
    public SharedPreferences preferences;

    public FrameLayout adBottomLayout;
    public FrameLayout adBottomEmptyLayout;

    public MultiEventReceiver rulerScaleReceiver;

    public abstract int getLayoutId();

    public void initView() {}

    public void initData() {}

    public void initListener() {}

    public void loadAds() {
        // By default, loading ads means registering a VIP-state callback bound to this activity; a
        // subclass that overrides this replaces that registration.
        AppConfig.registerVipState(this, new UiCallbackHandler(this, 1));
    }

    public void findAdViews() {
        // Both views are null when the layout has no such ids, which is why the methods below
        // check them first.
        adBottomLayout = findViewById(R.id.ad_bottom_layout);
        adBottomEmptyLayout = findViewById(R.id.ad_bottom_empty_layout);
    }

    /**
     * True hides the banner and its empty placeholder; false shows only the banner and leaves the
     * placeholder as it is. Nothing happens when there is no banner layout, and a null Boolean
     * fails on unboxing.
     */
    public void updateAdVisibility(Boolean bool) {
        if (adBottomLayout != null) {
            if (bool) {
                adBottomLayout.setVisibility(View.GONE);
                View view = adBottomEmptyLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                adBottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onReady() {}

    public final void bindAdLayout() {
        InterstitialRunner.loadBanner(getLifecycle(), adBottomLayout, new BannerLoadedCallback(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_ruler_scale_update");
        rulerScaleReceiver = new MultiEventReceiver(this, 0);
        // From API 33 registration goes through ApiCompat; older versions use the plain
        // registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ApiCompat.registerReceiverCompat(this, rulerScaleReceiver, intentFilter);
        } else {
            registerReceiver(rulerScaleReceiver, intentFilter);
        }
        // The order matters: ad views are found before the views, data and listeners are set up
        // and loadAds runs, so subclasses can use adBottomLayout there.
        findAdViews();
        initView();
        initData();
        initListener();
        loadAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rulerScaleReceiver != null) {
            unregisterReceiver(rulerScaleReceiver);
        }
        // A banner is released only when the layout contained an ad_bottom_layout view.
        if (adBottomLayout != null) {
            InterstitialRunner.releaseBanner(adBottomLayout);
        }
    }
}
