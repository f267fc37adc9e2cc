/*
 * Hosts four measuring tools as pages of a ViewPager2 with swiping turned off, so pages change
 * only through the bottom nav row: a tap runs InterstitialRunner.runWithInterstitial with a
 * MainTabAction carrying the page index, and selectTab first resets all four tabs, then highlights
 * one and moves the pager. For non-VIP users, initData fills static GiftManager state once,
 * guarded by GiftManager.initialized and GiftManager.updateStarted. onDestroy writes two counters
 * back to preferences and clears those flags, so the next MainActivity runs the setup again.
 * onNewIntent maps a "type" extra to a tab, and type 3 also reconfigures the rounded ruler of the
 * shared CycleRulerFragment. The first focus gain requests consent, onResume may show a leaving
 * popup, and onPostResume or a loaded app list shows the gift dialog.
 */
package ruler.bubble.level3.ui.activity;

import ui.dialogs.ResultCallback;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.MainBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;

import ads.InterstitialRunner;

import app.util.DateWindowUtils;
import app.util.ResultLauncherHolder;

import binding.RoundedRulerBindingBase;

import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import com.fenvaro.ruler.rounded.RoundedRulerView;

import consent.Registry;

import util.DisplayUtils;

import gift.DelayedAction;
import gift.DismissListener;
import gift.GiftLoadCallback;
import gift.GiftManager;

import guide.MainTabAction;
import guide.TabPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import net.fenvaro.android.xmlparser.update.UpdateManager;

import promotion.feedback.StoreLauncher;
import promotion.ui.listener.ViewCallback;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseAppFragment;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.config.AppConfig;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ruler.bubble.level3.ui.fragment.Ruler2DFragment;
import ruler.bubble.level3.ui.fragment.RulerFragment;

import webview.WebViewWrapper;

public class MainActivity extends BaseOldActivity implements View.OnClickListener, GiftLoadCallback {
    /**
     * Holds the launcher that the constructor registers. Registration happens at construction,
     * before the activity starts, which the Activity Result API requires.
     */
    public final ResultLauncherHolder resultLauncher;
    public ArrayList<Fragment> fragments;

    public ViewPager2 viewPager;
    public RelativeLayout navRuler;
    public RelativeLayout navRuler2d;
    public RelativeLayout navCameraFocus;
    public RelativeLayout navBubbleLevel;
    public AppCompatImageView navRulerIcon;
    public AppCompatImageView navRuler2dIcon;
    public AppCompatImageView navCameraFocusIcon;
    public AppCompatImageView navBubbleLevelIcon;
    public LinearLayoutCompat mainNavContainer;
    public LinearLayoutCompat mainBottomLayout;
    /**
     * Taken from the static CycleRulerFragment.instance, so it is the same object that initData
     * puts at page 2 and that onNewIntent reconfigures.
     */
    public final CycleRulerFragment cycleRulerFragment;
    public boolean postResumeDone = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
        // VIP users skip all promotion setup, but the fragment list and the adapter below are
        // built for every user.
        if (!AppConfig.isVip()) {
            // One-time promotion setup for this process
            if (!GiftManager.initialized) {
                GiftManager.preferences = PreferenceManager.getDefaultSharedPreferences(this);
                GiftManager.configMode = 2;
                // Adds one to the stored rate_dialog_showed_count on each setup pass. A pass runs
                // for every MainActivity created after onDestroy has cleared the flag.
                GiftManager.preferences.edit().putLong("rate_dialog_showed_count",
                        GiftManager.preferences.getLong("rate_dialog_showed_count", 0L) + 1L).apply();
                // These two are loaded with or without the store, as onDestroy writes them back.
                GiftManager.playIconIndex = GiftManager.preferences.getInt("PLAY_ICON_INDEX", 0);
                GiftManager.exitDialogShowedCount = GiftManager.preferences.getInt("exit_dialog_showed_count", 0);
                // The country paths, folders and startDialogTimes are set only when the Play Store
                // package is installed. Otherwise they keep whatever static values they already
                // had.
                if (StoreLauncher.isPackageInstalled(this, "com.android.vending")) {
                    ArrayList<String> euCountries = new ArrayList<>(Arrays.asList(
                            getResources().getStringArray(net.fenvaro.promotionsdk.R.array.eu_country)));
                    String country = Locale.getDefault().getCountry();
                    // Pick the regional app list folder for the current country
                    String countryPath;
                    // The target list is checked first with a lowercase code, then the EU list
                    // with an uppercase code. A country found in neither gives an empty path.
                    if (new ArrayList<>(Arrays.asList(
                            getResources().getStringArray(net.fenvaro.promotionsdk.R.array.target_country)))
                            .contains(country.toLowerCase())) {
                        countryPath = country.toLowerCase();
                    } else if (euCountries.contains(country.toUpperCase())) {
                        countryPath = "eu";
                    } else {
                        countryPath = "";
                    }
                    GiftManager.countryPath = countryPath;
                    // Example: countryPath "eu" becomes "/eu" and appListPath becomes
                    // "V3/eu/ToolAppList.xml". An empty path gives "V3/ToolAppList.xml".
                    if (!TextUtils.isEmpty(countryPath)) {
                        GiftManager.countryPath = "/" + GiftManager.countryPath;
                        GiftManager.appListPath = "V3" + GiftManager.countryPath + "/ToolAppList.xml";
                    } else {
                        GiftManager.countryPath = "";
                        GiftManager.appListPath = "V3/ToolAppList.xml";
                    }
                    // Both directory strings end in a slash, so other code can append file names
                    // directly.
                    GiftManager.iconDir = getFilesDir() + "/icon/";
                    GiftManager.flashImageDir = getFilesDir() + "/flashimg/";
                    File iconFolder = new File(GiftManager.iconDir);
                    // The mkdirs result is not checked, so a failed create goes unnoticed here.
                    if (!iconFolder.exists()) {
                        iconFolder.mkdirs();
                    }
                    File flashImageFolder = new File(GiftManager.flashImageDir);
                    if (!flashImageFolder.exists()) {
                        flashImageFolder.mkdirs();
                    }
                    GiftManager.startDialogTimes = GiftManager.preferences.getInt("start_dialog_times", 0);
                }
                // Set even when the Play Store is absent, so the setup is not retried until
                // onDestroy clears it.
                GiftManager.initialized = true;
            }
            if (!GiftManager.updateStarted) {
                // The flag is raised before the work, so a later initData before onDestroy skips
                // the update check, the delayed action and GiftManager.initialize.
                GiftManager.updateStarted = true;
                GiftManager.updateManager = new UpdateManager();
                GiftManager.updateManager.checkForUpdate(this);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 0), 300L);
                // Passes this activity, which implements GiftLoadCallback, so the app list can
                // come back through onAppListLoaded.
                GiftManager.initialize(this.getApplication(), this.getFilesDir().getPath(), this);
            }
        }
        // Pages are added in nav order: 0 ruler, 1 2D ruler, 2 the shared cycle ruler, 3 bubble
        // level. onClick, selectTab and onNewIntent all use these indices.
        fragments = new ArrayList<>();
        fragments.add(new RulerFragment());
        fragments.add(new Ruler2DFragment());
        fragments.add(cycleRulerFragment);
        fragments.add(new BubbleLevelFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this, this.getSupportFragmentManager(), this.getLifecycle());
        // viewPager is assigned in initView, so initView must run before initData or this call
        // fails.
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        super.initListener();
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        MainBackPressedCallback callback = new MainBackPressedCallback(this);
        // From here on, back presses go to MainBackPressedCallback instead of finishing the
        // activity by default.
        dispatcher.addCallback(callback);
    }

    @Override
    public final void initView() {
        super.initView();
        viewPager = findViewById(R.id.view_pager);
        // With user swipes off, only selectTab moves the pager, which keeps the nav highlight in
        // step with the page.
        viewPager.setUserInputEnabled(false);
        mainNavContainer = findViewById(R.id.main_nav_container);
        navRuler = findViewById(R.id.nav_ruler);
        navRuler2d = findViewById(R.id.nav_ruler_2d);
        navCameraFocus = findViewById(R.id.nav_camera_focus);
        navBubbleLevel = findViewById(R.id.nav_bubble_level);
        navRulerIcon = findViewById(R.id.nav_ruler_iv);
        navRuler2dIcon = findViewById(R.id.nav_ruler_2d_iv);
        navCameraFocusIcon = findViewById(R.id.nav_camera_focus_iv);
        navBubbleLevelIcon = findViewById(R.id.nav_bubble_level_iv);
        mainBottomLayout = findViewById(R.id.main_bottom_layout);

        navRuler.setOnClickListener(this);
        navRuler2d.setOnClickListener(this);
        navCameraFocus.setOnClickListener(this);
        navBubbleLevel.setOnClickListener(this);

        // On displays 900 px tall or less, the nav row is shrunk to 40 dp.
        if (getWindowManager().getDefaultDisplay().getHeight() <= 900) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainNavContainer.getLayoutParams();
            int height = DisplayUtils.dpToPx(this.getApplication(), 40f);
            params.height = height;
            mainNavContainer.setLayoutParams(params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner in the ad layout that the base class provides.
        InterstitialRunner.releaseBanner(adBottomLayout);
        Application application = getApplication();
        GiftManager.sessionActive = false;
        SharedPreferences preferences = GiftManager.preferences;
        // Preferences stay null if neither initData's setup nor updateAdVisibility ever ran, and
        // then nothing is saved.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // The count is saved plus one, and the field is reset to 0 below. Example: loaded 2,
            // saved 3, and the next initData reads 3.
            editor.putInt("exit_dialog_showed_count", GiftManager.exitDialogShowedCount + 1);
            editor.putInt("PLAY_ICON_INDEX", GiftManager.playIconIndex);
            editor.apply();
        }
        // Clearing these static flags lets the next MainActivity redo the GiftManager setup, the
        // update check and the consent request. GiftManager.preferences itself is kept.
        GiftManager.initialized = false;
        GiftManager.updateStarted = false;
        GiftManager.exitHandled = false;
        GiftManager.focusHandled = false;
        GiftManager.leavingApp = false;
        GiftManager.pendingAction = null;
        GiftManager.pendingExtra = null;
        GiftManager.updateManager = null;
        GiftManager.exitDialogShowedCount = 0;
        GiftManager.clickedIndex = -1;
        GiftManager.shownIndex = -1;
        AdsHelperProvider.getInstance(application).resetState();
    }

    @Override
    public final void updateAdVisibility(Boolean z) {
        super.updateAdVisibility(z);
        boolean purchased = z;
        // Preferences may still be null here, for example for VIP users, who skip initData's
        // setup, so they are created before the flag is stored.
        if (GiftManager.preferences == null) {
            GiftManager.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        GiftManager.preferences.edit().putBoolean("is_purchased", purchased).apply();
    }

    @Override
    public final void onReady() {
        // Rebuilds the whole activity when this ready notice arrives.
        recreate();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the system bars are hidden again after anything, such as
        // a dialog, brought them back.
        DateWindowUtils.hideSystemUi(this);
        if (!AppConfig.isVip()) {
            WebViewWrapper logicWrapper = new WebViewWrapper(this, 8);
            // focusHandled limits the consent request to the first focus gain after each
            // onDestroy. The wrapper above is still created on every non-VIP focus change.
            if (!GiftManager.focusHandled) {
                GiftManager.focusHandled = true;
                Application application = this.getApplication();
                AdsHelperProvider.getInstance(application).requestConsent(this, new Registry(12, this, logicWrapper));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already shown does nothing. Any other tab switches only through
        // the interstitial runner, which is handed a MainTabAction for that index.
        if (v.getId() == R.id.nav_ruler) {
            if (viewPager.getCurrentItem() != 0) {
                InterstitialRunner.runWithInterstitial(this, new MainTabAction(this, 0));
            }
        } else if (v.getId() == R.id.nav_ruler_2d) {
            if (viewPager.getCurrentItem() != 1) {
                InterstitialRunner.runWithInterstitial(this, new MainTabAction(this, 1));
            }
        } else if (v.getId() == R.id.nav_camera_focus) {
            if (viewPager.getCurrentItem() != 2) {
                InterstitialRunner.runWithInterstitial(this, new MainTabAction(this, 2));
            }
        } else if (v.getId() == R.id.nav_bubble_level) {
            if (viewPager.getCurrentItem() != 3) {
                InterstitialRunner.runWithInterstitial(this, new MainTabAction(this, 3));
            }
        }
    }

    public static final int initialIndex = 0;

    /**
     * All four tabs are reset to their plain icon and select_nav background first, so exactly one
     * ends up highlighted. An index outside 0 to 3 leaves every tab plain and the pager where it
     * was.
     */
    public final void selectTab(int i) {
        navRulerIcon.setImageResource(R.mipmap.common_ic01_ruler);
        navRuler2dIcon.setImageResource(R.mipmap.common_ic02_ruler2d);
        navCameraFocusIcon.setImageResource(R.mipmap.common_ic05_ruler);
        navBubbleLevelIcon.setImageResource(R.mipmap.common_ic04_level);
        navRuler.setBackgroundResource(R.drawable.select_nav);
        navRuler2d.setBackgroundResource(R.drawable.select_nav);
        navCameraFocus.setBackgroundResource(R.drawable.select_nav);
        navBubbleLevel.setBackgroundResource(R.drawable.select_nav);
        switch (i) {
            case 0:
                try {
                    navRulerIcon.setImageResource(R.mipmap.common_ic01_ruler_on);
                    navRuler.setBackgroundResource(R.mipmap.home_ic09_bg_on);
                    // Passing false moves the pager without a scroll animation.
                    viewPager.setCurrentItem(0, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    navRuler2dIcon.setImageResource(R.mipmap.common_ic02_ruler2d_on);
                    navRuler2d.setBackgroundResource(R.mipmap.home_ic09_bg_on);
                    viewPager.setCurrentItem(1, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    navCameraFocusIcon.setImageResource(R.mipmap.common_ic05_ruler_on);
                    navCameraFocus.setBackgroundResource(R.mipmap.home_ic09_bg_on);
                    viewPager.setCurrentItem(2, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    navBubbleLevelIcon.setImageResource(R.mipmap.common_ic04_level_on);
                    navBubbleLevel.setBackgroundResource(R.mipmap.home_ic09_bg_on);
                    // Case 3 falls into default, which only returns.
                    viewPager.setCurrentItem(3, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DateWindowUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing or zero type is ignored. Values 1 to 4 open tabs 0 to 3, and any other
            // value does nothing.
            int type = intent.getIntExtra("type", 0);
            if (type != 0) {
                switch (intent.getIntExtra("type", 1)) {
                    case 1:
                        selectTab(0);
                        return;
                    case 2:
                        selectTab(1);
                        return;
                    case 3:
                        // ruler_type 1 keeps the current value when it is at most 180 and shows a
                        // semicircle. 2 keeps the value and shows a full circle. Any other value
                        // forces a semicircle set to 90. Example: value 270 with ruler_type 1
                        // becomes 90.
                        int intExtra = intent.getIntExtra("ruler_type", 1);
                        selectTab(2);
                        BaseAppFragment fragment = this.cycleRulerFragment;
                        // The cast assumes the fragment's binding is a RoundedRulerBindingBase and
                        // already exists.
                        RoundedRulerBindingBase binding = (RoundedRulerBindingBase) fragment.getBinding();
                        RoundedRulerView.CircleType circleType;
                        if (intExtra == 1) {
                            // A semicircle cannot show more than 180 degrees
                            if (binding.roundedRulerView.getValue() > 180f) {
                                binding.roundedRulerView.setValue(90f);
                            }
                            circleType = RoundedRulerView.CircleType.SEMI;
                        } else if (intExtra == 2) {
                            circleType = RoundedRulerView.CircleType.ALL;
                        } else {
                            binding.roundedRulerView.setValue(90f);
                            circleType = RoundedRulerView.CircleType.SEMI;
                        }
                        binding.roundedRulerView.setRuler(circleType);
                        return;
                    case 4:
                        selectTab(3);
                        return;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DateWindowUtils.hideSystemUi(this);
        // Posts DelayedAction with code 1 on every resume, 800 ms later, on the looper of the
        // calling thread.
        new Handler().postDelayed(new DelayedAction(this, 1), 800L);
        // When GiftManager.leavingApp is set, a popup naming this app is shown at the top-left of
        // the window, gets a DismissListener, and a ViewCallback with code 5 is posted 1500 ms
        // later.
        if (GiftManager.leavingApp) {
            try {
                if (!isFinishing()) {
                    PopupWindow popupWindow = GiftManager.createLeavingPopup(this,
                            "You're leaving " + getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).applicationInfo
                                    .loadLabel(getPackageManager()).toString());
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.START, 0, 0);
                    popupWindow.setOnDismissListener(new DismissListener(this, 0));
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewCallback(popupWindow, 5), 1500L);
                }
            } catch (Exception e) {
                // The leaving notice is optional; failures are ignored
            }
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        if (!postResumeDone) {
            postResumeDone = true;
        }
        // The gift dialog is shown on every post-resume for as long as GiftManager.pendingAction
        // stays non-null.
        if (GiftManager.pendingAction != null) {
            GiftManager.showGiftDialog(this);
        }
    }

    /**
     * Every MainActivity instance reuses the static CycleRulerFragment.instance, creating it only
     * when it is null, so instances share one fragment object.
     */
    public MainActivity() {
        if (CycleRulerFragment.instance == null) {
            CycleRulerFragment.instance = new CycleRulerFragment();
        }
        CycleRulerFragment fragment = CycleRulerFragment.instance;
        Objects.requireNonNull(fragment);
        cycleRulerFragment = fragment;
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ResultLauncherHolder holder = new ResultLauncherHolder(1, false);
        holder.callback = null;
        holder.launcher = this.registerForActivityResult(contract,
                                                         new ResultCallback(holder, 0));
        this.resultLauncher = holder;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the update manager only while one exists, which is between initData's
        // update check and onDestroy.
        UpdateManager updateManager = GiftManager.updateManager;
        if (updateManager != null) {
            updateManager.onActivityResult(this, requestCode, resultCode);
        }
    }

    @Override
    public final void onAppListLoaded(ArrayList arrayList) {
        // Stores the loaded list, shows the gift dialog, then rebuilds the options menu so it
        // reflects the new state.
        GiftManager.handleAppList(arrayList);
        GiftManager.showGiftDialog(this);
        invalidateOptionsMenu();
    }
}
