/*
 * Reacts to denied runtime permissions for the cycle ruler fragment: mode 0 handles the camera,
 * and any other mode handles storage. The second argument is a list of DeniedPermission. When its
 * first entry is not permanently denied, a TextTipDialog configured by TextTipDialogSetup is shown
 * in the fragment, along with a short message saying why the permission is needed. The first
 * argument is ignored, and Unit is returned.
 */
package app.level.callbacks;

import kotlin.Unit;
import app.functions.BinaryFunction;
import permissions.DeniedPermission;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import com.fenvaro.tools.dialog.extension.DialogExtKt;

import java.util.Iterator;
import java.util.List;

public final class PermissionResultCallback implements BinaryFunction {
    public final int mode;
    public final CycleRulerFragment fragment;

    public PermissionResultCallback(CycleRulerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object deniedPermissions) {
        Object unit = Unit.INSTANCE;
        CycleRulerFragment cycleRulerFragment = this.fragment;

        switch (this.mode) {
            case 0:
            {
                List list = (List) deniedPermissions;

                Iterator iterator = list.iterator();
                // Only the first entry is examined. An empty list, or a first entry that is
                // permanently denied, shows nothing.
                if (iterator.hasNext() && !((DeniedPermission) iterator.next()).isDeniedPermanently) {
                    int messageRes = R.string.camera_permissions_request;
                    DialogExtKt.showInFragment(new TextTipDialog(), cycleRulerFragment,
                            new TextTipDialogSetup(cycleRulerFragment, messageRes, 0));
                    String string = cycleRulerFragment.getString(R.string.per_need_camera);
                    cycleRulerFragment.showMessage(string);
                }
                return unit;
            }

            default:
            {
                List list = (List) deniedPermissions;

                Iterator iterator = list.iterator();
                // Same rule as the camera branch, but with the storage strings.
                if (iterator.hasNext() && !((DeniedPermission) iterator.next()).isDeniedPermanently) {
                    int messageRes = R.string.need_storage_permission;
                    DialogExtKt.showInFragment(new TextTipDialog(), cycleRulerFragment,
                            new TextTipDialogSetup(cycleRulerFragment, messageRes, 0));
                    String string2 = cycleRulerFragment.getString(R.string.per_need_photo);
                    cycleRulerFragment.showMessage(string2);
                }
                return unit;
            }
        }
    }
}
