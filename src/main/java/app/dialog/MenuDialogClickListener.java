/*
 * Sends a click on one of a menu dialog's buttons to the dialog's callback for that button, chosen
 * by a fixed index. Index 0 uses the dialog's listener and index 1 its permission settings action.
 * Either falls back to dismissing the dialog when its callback is null, and any other index only
 * dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.fenvaro.tools.dialog.BaseMenuDialogFragment;

public final class MenuDialogClickListener implements View.OnClickListener {
    public final BaseMenuDialogFragment dialog;
    /**
     * Picks the action: 0 for the primary listener, 1 for the permission settings action, any
     * other value for dismiss only.
     */
    public final int index;

    public MenuDialogClickListener(BaseMenuDialogFragment baseMenuDialogFragment, int index) {
        this.index = index;
        this.dialog = baseMenuDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.index;
        BaseMenuDialogFragment baseMenuDialogFragment = this.dialog;
        switch (which) {
            case 0: {
                Function1 primaryAction = baseMenuDialogFragment.getListener();
                // Without a callback the click just closes the dialog.
                if (primaryAction != null) {
                    // The callback gets the dialog itself and no dismiss follows, so closing the
                    // dialog is left to the callback.
                    primaryAction.invoke(baseMenuDialogFragment);
                } else {
                    baseMenuDialogFragment.dismiss();
                }
                return;
            }
            case 1: {
                Function1 secondaryAction = baseMenuDialogFragment.getPermissionSettingsAction();
                if (secondaryAction != null) {
                    secondaryAction.invoke(baseMenuDialogFragment);
                } else {
                    baseMenuDialogFragment.dismiss();
                }
                return;
            }
            default:
                baseMenuDialogFragment.dismiss();
                return;
        }
    }
}
