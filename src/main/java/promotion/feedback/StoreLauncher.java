package promotion.feedback;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.ContextHelpers;

import com.fenvaro.promotion.ads.helper.AdsHelperProvider;

import java.util.Iterator;
import java.util.List;

import net.fenvaro.android.xmlparser.activity.ReInstallActivity;

import ui.LayoutUtils;

public abstract class StoreLauncher {
    /**
     * Opens the store app directly only when canOpenPlayStore passes and com.android.vending has a
     * launch intent. If either check fails, it falls back to openMarketPage for this app's own
     * package.
     */
    public static void rateApp(Activity activity) {
        try {
            if (!LayoutUtils.canOpenPlayStore(activity.getApplication())) {
                openMarketPage(activity, activity.getPackageName());
            } else if (!isPackageInstalled(activity, "com.android.vending")) {
                openMarketPage(activity, activity.getPackageName());
            } else {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                goToMarket.setData(uri);
                goToMarket.setPackage("com.android.vending");
                AdsHelperProvider.getInstance(activity.getApplication()).resumeFlag = true;
                activity.startActivity(goToMarket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMarketPage(Activity activity, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(uri);
            Application application = ContextHelpers.application(activity);
            if (application != null) {
                AdsHelperProvider.getInstance(application).resumeFlag = true;
            }
            activity.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty id does nothing. When the store cannot be opened, the fallback shows this
     * app's own page rather than the page for id.
     */
    public static void openMarketDetails(Activity activity, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!LayoutUtils.canOpenPlayStore(activity.getApplication())) {
            openMarketPage(activity, activity.getPackageName());
            return;
        }
        try {
            AdsHelperProvider.getInstance(activity.getApplication()).resumeFlag = true;
            String uri = "market://details?id=" + id;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.android.vending");
            AdsHelperProvider.getInstance(activity.getApplication()).resumeFlag = true;
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the context is present, the name is non-empty and the package manager
     * gives a launch intent. An installed package with no launcher activity therefore counts as
     * absent.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return (context == null || TextUtils.isEmpty(packageName) || context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName) == null) ? false : true;
    }

    /**
     * Unless ReInstallActivity already runs in a task, closes all tasks, relaunches
     * through ReInstallActivity when a task had a component, and exits the process.
     */
    public static void restartToReinstall(Context context) {
        // containsReinstall records whether some task's base activity is ReInstallActivity.
        // isFound records whether any task has a base component at all.
        boolean containsReinstall = false;
        boolean isFound = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        try {
            Iterator<ActivityManager.AppTask> it = tasks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.AppTask tk = it.next();
                // Tasks lacking task info, a base intent or a component are skipped rather than
                // treated as a match.
                if (tk.getTaskInfo() == null || tk.getTaskInfo().baseIntent == null || tk.getTaskInfo().baseIntent.getComponent() == null) {
                    continue;
                }
                String componentName = tk.getTaskInfo().baseIntent.getComponent().getClassName();
                if (ReInstallActivity.class.getName().equals(componentName)) {
                    containsReinstall = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a ReInstallActivity task already exists, no task is closed and the process keeps
        // running.
        if (!containsReinstall) {
            try {
                Iterator<ActivityManager.AppTask> it2 = tasks.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    ActivityManager.AppTask tk2 = it2.next();
                    if (tk2.getTaskInfo() != null && tk2.getTaskInfo().baseIntent != null && tk2.getTaskInfo().baseIntent.getComponent() != null) {
                        isFound = true;
                        break;
                    }
                }
                // Every task is finished and removed before any relaunch, including tasks without
                // a component.
                Iterator<ActivityManager.AppTask> it3 = tasks.iterator();
                while (it3.hasNext()) {
                    ActivityManager.AppTask tk3 = it3.next();
                    tk3.finishAndRemoveTask();
                }
                if (isFound) {
                    PackageManager pm = context.getPackageManager();
                    ComponentName componentName2 = new ComponentName(context, ReInstallActivity.class);
                    // ReInstallActivity is enabled before it is started. DONT_KILL_APP keeps this
                    // component change from killing the process.
                    pm.setComponentEnabledSetting(componentName2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    Intent reinstallIntent = new Intent(context, ReInstallActivity.class);
                    reinstallIntent.addFlags(884998144);
                    context.startActivity(reinstallIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The process exits whether or not a relaunch was started, and also after an exception
            // in the closing steps.
            System.exit(0);
        }
    }
}
