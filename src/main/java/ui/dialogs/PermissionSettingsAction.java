/*
 * Handles the buttons of a TextTipDialog, with mode choosing the action. Modes 0 and 1 run the
 * CalibrationRunnable held in target; any other mode opens a permission settings screen for the
 * app from a CycleRulerFragment (mode 2) or a CameraAngleFragment (all other modes), using a
 * vendor permission editor when the device reports a known version name and the standard app
 * details screen otherwise. Each return is preceded by dismissing the dialog.
 */
package ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.level.callbacks.CalibrationRunnable;
import kotlin.jvm.functions.Function1;
import com.fenvaro.tools.dialog.BaseDialogFragment;
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;

public final class PermissionSettingsAction implements Function1<Object, Object> {
  /**
   * mode fixes what target must be: a CalibrationRunnable for 0 and 1, a CycleRulerFragment for 2
   * and a CameraAngleFragment for anything else.
   */
  public final int mode;
  public final Object target;
  public final TextTipDialog dialog;

  public PermissionSettingsAction(Object targetRef, TextTipDialog dialog, int mode) {
    this.mode = mode;
    this.target = targetRef;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke(Object object) {
    BaseDialogFragment fragment = (BaseDialogFragment) object;
    CalibrationRunnable runnable;
    Fragment host;
    Uri uri;
    Intent intent;
    switch (mode) {
      case 0:
        runnable = (CalibrationRunnable) target;
        runnable.run();
        dialog.dismiss();
        return null;

      case 1:
        runnable = (CalibrationRunnable) target;
        runnable.run();
        dialog.dismiss();
        return null;

      case 2: {
        host = ((CycleRulerFragment) target);
        Context context = host.requireActivity();
        // "V6" or "V7" opens AppPermissionsEditorActivity, "V8" opens PermissionsEditorActivity
        // and "V5" the app details screen via a package: URI; null or any other name, such as
        // "V12", falls through to the generic intent below.
        String romName = kotlin.collections.DeviceHelpers.miuiVersionName();
        // Open the vendor's permission screen where one is known, else the app details settings.
        if (romName != null)
          switch (romName) {
            case "V6":
            case "V7":
              intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
              intent.putExtra("extra_pkgname", context.getPackageName());
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;

            case "V8":
              intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
              intent.putExtra("extra_pkgname", context.getPackageName());
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;

            case "V5":
              uri = Uri.parse("package:" + context.getApplicationInfo().packageName);
              intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;
          }
        // The fallback builds the same app details action as "V5", but from Uri.fromParts with the
        // host's context and with FLAG_ACTIVITY_NEW_TASK added.
        intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", host.requireContext().getPackageName(), null));
        host.startActivity(intent);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
      }

      default: {
        // Same steps as mode 2 hosted by a CameraAngleFragment; any other target type fails this
        // cast.
        host = ((CameraAngleFragment) target);
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached.
        Context context = host.requireActivity();
        String romName = kotlin.collections.DeviceHelpers.miuiVersionName();
        if (romName != null)
          switch (romName) {
            case "V6":
            case "V7":
              intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
              intent.putExtra("extra_pkgname", context.getPackageName());
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;

            case "V8":
              intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
              intent.putExtra("extra_pkgname", context.getPackageName());
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;

            case "V5":
              uri = Uri.parse("package:" + context.getApplicationInfo().packageName);
              intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
              host.startActivity(intent);
              dialog.dismiss();
              return kotlin.Unit.INSTANCE;
          }
        intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", host.requireContext().getPackageName(), null));
        host.startActivity(intent);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
      }
    }
  }

}
