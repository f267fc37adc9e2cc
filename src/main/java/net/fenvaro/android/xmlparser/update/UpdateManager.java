/*
 * Asks Play for update info and, when an update is available, starts the store's update flow for a
 * result under REQUEST_CODE. onActivityResult then reacts to that code only.
 */
package net.fenvaro.android.xmlparser.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

/** The in-app update check: a flexible update starts when the store offers a newer version. */
public final class UpdateManager {
    public static final int REQUEST_CODE = 1101;
    private AppUpdateManager appUpdateManager;

    public void checkForUpdate(Activity activity) {
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // A failed info query has no listener and starts nothing; a finishing activity is
            // skipped because the flow is started from it.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !activity.isFinishing()) {
                appUpdateManager.startUpdateFlowForResult(info, activity, REQUEST_CODE);
            }
        });
    }

    /** A refused or failed update is asked for again on the next check. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode) {
        // RESULT_OK leaves the manager in place.
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            appUpdateManager = null;
        }
    }
}
