package app.dialog;

import android.view.View;

import app.functions.UnaryFunction;

import com.fenvaro.tools.dialog.BaseMenuDialogFragment;

import ui.dialogs.PermissionSettingsAction;

/**
 * Routes a click by menu index: 0 runs the primary action, 1 the secondary action, and any other
 * index only dismisses the dialog.
 */
public final class MenuDialogClickListener implements View.OnClickListener {
    public final BaseMenuDialogFragment dialog;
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
                UnaryFunction primaryAction = baseMenuDialogFragment.primaryAction;
                // Without a callback the click just closes the dialog.
                if (primaryAction != null) {
                    primaryAction.invoke(baseMenuDialogFragment);
                } else {
                    baseMenuDialogFragment.dismiss();
                }
                return;
            }
            // Mirrors index 0: with no secondary action set, the click only dismisses the dialog.
            case 1: {
                PermissionSettingsAction secondaryAction = baseMenuDialogFragment.secondaryAction;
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
