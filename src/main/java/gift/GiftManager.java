/*
 * Holds the cross-promotion state for the whole process as static fields. initialize records the
 * icon directory and the package name, then runs a DispatchRunnable on a new single-thread
 * executor. handleAppList turns a loaded list into gifts. The menu helpers, showGiftDialog and
 * DelayedAction all read gifts, and they treat null or empty as nothing to promote. sessionActive,
 * pendingAction and leavingApp pace the dialog and the hand-off to the store.
 */
package gift;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.dispatch.DispatchRunnable;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;
import net.fenvaro.promotionsdk.R;
import promotion.feedback.StoreLauncher;

/**
 * The cross-promotion state of the process: the promoted apps, where their images are cached, and the
 * counters and once-per-screen guards that pace the promotion.
 */
public final class GiftManager {
    /** Where the promotion lists are served from; the setting promotion.base.url points it elsewhere. */
    public static String baseUrl = System.getProperty("promotion.base.url", "http://localhost:8089/");
    /**
     * Null until handleAppList first runs. handleAppList always replaces it with a non-null list,
     * which may be empty.
     */
    public static ArrayList<GiftItem> gifts;
    public static ArrayList<GiftItem> dialogList;
    /**
     * Index into gifts. handleAppList resets it to 0 when it no longer fits, for example 5 with a
     * 3-item list.
     */
    public static int shownIndex = -1;
    public static int bannerIndex;
    /**
     * Empty until initialize stores the package name in it.
     */
    public static String channel = "";
    public static int clickedIndex = -1;
    public static String iconDir;
    public static String flashImageDir;
    public static String countryPath = "";
    public static String appListPath = "V3/ToolAppList.xml";
    public static SharedPreferences preferences;
    public static int configMode;
    public static int startDialogTimes;
    public static int playIconIndex;
    public static int exitDialogShowedCount;
    public static boolean initialized;
    public static boolean updateStarted;
    public static boolean sessionActive;
    public static boolean exitHandled;
    public static boolean focusHandled;
    public static boolean leavingApp;
    public static boolean skipCache;
    /** The exit dialog's interstitial was shown on exit. */
    public static boolean show;
    public static Object pendingAction;
    public static Object pendingExtra;
    public static UpdateManager updateManager;

    private GiftManager() {
    }

    /**
     * No promotion for a user who bought the app.
     */
    public static boolean isPromotionDisabled(Context context) {
        // Reads the default preferences on every call. A missing key counts as not purchased.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_purchased", false);
    }

    /** The tag that store links carry to say which app sent the user: this app's package. */
    public static String getReferrerSource() {
        return channel;
    }

    /** Reads the cached lists, then downloads fresh ones; the app list ends in callback.onAppListLoaded. */
    public static void initialize(Application application, String filesDir, GiftLoadCallback callback) {
        // Only a null iconDir is replaced. A value set earlier wins, so a later call with another
        // filesDir keeps the old icon path.
        if (iconDir == null) {
            iconDir = filesDir + "/icon/";
        }
        channel = application.getPackageName();
        // Each call creates a new single-thread executor. The work runs off the calling thread,
        // and initialize returns at once.
        Executors.newSingleThreadExecutor().execute(new DispatchRunnable(filesDir, application, callback, 7));
    }

    /** Keeps the promoted apps, leaving out packages that have no name. */
    public static void handleAppList(ArrayList list) {
        ArrayList<GiftItem> items = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                // The raw list is untyped, so elements that are not GiftItems are dropped, along
                // with items whose packageName is null. Duplicate packages are kept.
                if (item instanceof GiftItem && ((GiftItem) item).packageName != null) {
                    items.add((GiftItem) item);
                }
            }
        }
        // A null input yields an empty gifts, not null, so isGiftHidden then reports the menu as
        // hidden.
        gifts = items;
        // A still-valid position is kept. With an empty list, shownIndex becomes 0 even though no
        // item exists, so readers must check the size.
        if (shownIndex < 0 || shownIndex >= items.size()) {
            shownIndex = 0;
        }
    }

    /**
     * The promotion dialog runs once per main-screen lifetime: a call while the list is not loaded yet
     * stays pending until a later call finds it.
     */
    public static void showGiftDialog(Activity activity) {
        // Records the requesting activity's class name and returns. Nothing is queued, so a later
        // call has to arrive once the list has loaded.
        if (gifts == null || gifts.isEmpty()) {
            pendingAction = activity.getClass().getName();
            return;
        }
        pendingAction = null;
        // sessionActive is set here and never reset in this class. A second call therefore shows
        // nothing until other code clears it.
        if (!sessionActive && !activity.isFinishing()) {
            sessionActive = true;
            AdsHelper.Companion.showPromotionDialog(AdsHelperProvider.getInstance(activity.getApplication()), activity, null, 0);
        }
    }

    /** A notice across the top of the screen; the caller shows and dismisses it. */
    public static PopupWindow createLeavingPopup(Activity activity, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        // Alpha 0xCC over black gives a translucent dark strip behind the white text.
        textView.setBackgroundColor(0xCC000000);
        // Converts 12 dp to pixels, for example 36 px at density 3.0. The cast truncates any
        // fraction.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The gift menu item is hidden after a purchase and while no promoted app is known. */
    public static boolean isGiftHidden() {
        // Returns hidden when preferences say purchased, or when gifts is null or empty. A null
        // preferences only skips the purchase check.
        return (preferences != null && preferences.getBoolean("is_purchased", false)) || gifts == null || gifts.isEmpty();
    }

    public static int getGiftIcon() {
        return R.drawable.ic_gift;
    }

    public static boolean isBadgeHidden() {
        return isGiftHidden();
    }

    /** The promoted apps not installed yet. */
    public static int getBadgeCount() {
        // Counts every item handleAppList kept. Returns 0 before the first load.
        return gifts == null ? 0 : gifts.size();
    }

    /** The menu item shows the switching gift icons and opens the promoted apps' page. */
    public static void bindGiftMenu(Activity activity, MenuItem item, GiftSwitchView view) {
        // The GiftSwitchView must already sit inside a parent view, and that parent becomes the
        // menu's action view.
        View actionView = (View) view.getParent();
        // Detaches the view from its old parent first. Adding a view that still has a parent
        // throws IllegalStateException, which would happen when the menu is rebuilt.
        if (actionView.getParent() != null) {
            ((ViewGroup) actionView.getParent()).removeView(actionView);
        }
        item.setActionView(actionView);
        // Passes gifts as it is, so a null list reaches the view if this runs before loading.
        view.showGifts(gifts, iconDir);
        actionView.setOnClickListener(v -> activity.startActivity(new Intent(activity, GiftWithGameActivity.class)));
    }

    /** Opens a promoted app's store page; the referrer tells which screen sent the user. */
    public static void openGift(Activity activity, String packageName, String referrer) {
        // Set before leaving for the store. DismissListener resets it to false.
        leavingApp = true;
        // The referrer is joined to the package name exactly as given, with no separator added.
        StoreLauncher.openMarketDetails(activity, packageName + referrer);
    }
}
