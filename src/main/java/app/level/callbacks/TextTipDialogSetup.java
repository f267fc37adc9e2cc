/*
 * Fills in a TextTipDialog that asks the user to grant a permission in the system settings. The
 * stored messageRes becomes the title, and fixed strings become the content and positive button
 * text. A PermissionSettingsAction is set as the click listener and a fragment-specific callback
 * as the dismiss listener. Mode 0 expects a CycleRulerFragment and any other mode a
 * CameraAngleFragment; any other fragment makes the cast fail. Returns Unit.
 */
package app.level.callbacks;

import app.cameraangle.CameraStateCallback;
import kotlin.Unit;
import app.functions.UnaryFunction;
import ui.dialogs.PermissionSettingsAction;
import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseAppFragment;
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;

public final class TextTipDialogSetup implements UnaryFunction {
    public final int mode;
    public final BaseAppFragment fragment;
    /**
     * String resource id used as the dialog title, not as its body text.
     */
    public final int messageRes;

    public TextTipDialogSetup(BaseAppFragment fragment, int messageRes, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                TextTipDialog dialog = (TextTipDialog) object;
                int titleRes = this.messageRes;
                CycleRulerFragment cycleRulerFragment = (CycleRulerFragment) this.fragment;
                dialog.setTitleText(cycleRulerFragment.getString(titleRes));
                String string = cycleRulerFragment.getString(R.string.go_to_settings_to_grant_permissions);
                dialog.setContentText(string);
                dialog.setPositiveButtonText(cycleRulerFragment.getString(R.string.go_to_setting_s_m));
                // Mode 2 of PermissionSettingsAction is the one paired with the cycle ruler
                // fragment.
                dialog.setListener(new PermissionSettingsAction(cycleRulerFragment, dialog, 2));
                // On dismissal this runs CycleRulerCallback mode 2, which hides the system UI
                // again.
                dialog.setDismissListener(new CycleRulerCallback(cycleRulerFragment, 2));
                return Unit.INSTANCE;
            }
            default: {
                TextTipDialog dialog = (TextTipDialog) object;
                int titleRes = this.messageRes;
                CameraAngleFragment cameraAngleFragment = (CameraAngleFragment) this.fragment;
                dialog.setTitleText(cameraAngleFragment.getString(titleRes));
                String string = cameraAngleFragment.getString(R.string.go_to_settings_to_grant_permissions);
                dialog.setContentText(string);
                dialog.setPositiveButtonText(cameraAngleFragment.getString(R.string.go_to_setting_s_m));
                // The camera angle fragment pairs settings-action mode 3 with CameraStateCallback
                // mode 0 on dismissal.
                dialog.setListener(new PermissionSettingsAction(cameraAngleFragment, dialog, 3));
                dialog.setDismissListener(new CameraStateCallback(cameraAngleFragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
