package androidx.activity;

import net.fenvaro.android.xmlparser.widget.dialog.BottomExitDialog;

import ruler.bubble.level3.ui.activity.MainActivity;

/** The main screen's back press: it asks through the exit dialog instead of closing at once. */
public final class f0_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public f0_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.getSupportFragmentManager().findFragmentByTag("exit_dialog") == null) {
            new BottomExitDialog().show(activity.getSupportFragmentManager(), "exit_dialog");
        }
    }
}
