/*
 * Opens a screen from the preferences fragment when its action fires: mode 0 starts
 * KeepRecordsActivity, and any other mode starts RulerCalibrationActivity.
 */
package app.level.callbacks;

import android.content.Intent;

import ruler.bridge.ActionCallback;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;
import ruler.bubble.level3.ui.activity.RulerCalibrationActivity;
import ruler.bubble.level3.ui.fragment.MorePreferences;

public final class PreferenceNavigation implements ActionCallback {
    public final int mode;
    public final MorePreferences preferences;

    public PreferenceNavigation(MorePreferences preferences, int mode) {
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                // The fragment's activity is the intent's context, and Fragment.startActivity
                // throws IllegalStateException if the fragment is not attached to a host.
                this.preferences.startActivity(new Intent(this.preferences.getActivity(), KeepRecordsActivity.class));
                return;
            default:
                this.preferences.startActivity(new Intent(this.preferences.getActivity(), RulerCalibrationActivity.class));
                return;
        }
    }
}
