/*
 * Registered on the main activity's back dispatcher and enabled from the start. It replaces the
 * default finish with one of two exit sheets, chosen by the stored rating flag.
 */
package androidx.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;

import net.fenvaro.android.xmlparser.widget.dialog.BottomExitDialog;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog;

import ruler.bubble.level3.ui.activity.MainActivity;

/**
 * The main screen's back press: it asks through an exit sheet instead of closing at once. Until the
 * user has rated the app ("APP_RATE", which the rate sheets write), the sheet asks for stars first.
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentManager manager = activity.getSupportFragmentManager();
        // A dialog already shown under this tag means an earlier press opened it; returning here
        // keeps repeated presses from stacking sheets.
        if (manager.findFragmentByTag("exit_dialog") != null) {
            return;
        }
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("APP_RATE", false)) {
            new BottomExitDialog().show(manager, "exit_dialog");
        } else {
            // Users who have not rated get the other sheet, with its boolean argument show set to
            // true.
            ExitBottomDialog dialog = new ExitBottomDialog();
            Bundle arguments = new Bundle();
            arguments.putBoolean("show", true);
            dialog.setArguments(arguments);
            dialog.show(manager, "exit_dialog");
        }
    }
}
