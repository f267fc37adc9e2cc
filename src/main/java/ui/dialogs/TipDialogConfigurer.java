/*
 * Fills a TextTipDialog with the calibration title, message and button text, then wires its
 * actions: setListener gets onInfoClick as a mode 0 PermissionSettingsAction and
 * setPermissionSettingsAction gets onCancel as mode 1, both of which run their runnable and
 * dismiss the dialog.
 */
package ui.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import app.level.callbacks.CalibrationRunnable;
import kotlin.jvm.functions.Function1;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;

public final class TipDialogConfigurer implements Function1<Object, Object> {
  public final AppCompatActivity activity;
  public final CalibrationRunnable onInfoClick;
  public final CalibrationRunnable onCancel;

  public TipDialogConfigurer(AppCompatActivity appCompatActivity, CalibrationRunnable runnable, CalibrationRunnable runnable2) {
	activity = appCompatActivity;
	onInfoClick = runnable;
	onCancel = runnable2;
  }

  @Override
  public final Object invoke(Object object) {
	// The argument must be a TextTipDialog; it is configured in place, and the method returns
	// null.
	TextTipDialog dialog = (TextTipDialog) object;
	dialog.setTitleText(activity.getString(R.string.calibrate_title));
	dialog.setContentText(activity.getString(R.string.calibrate_message));
	dialog.setPositiveButtonText(activity.getString(com.fenvaro.levellibrary.R.string.bubble_level_calibrate));
	dialog.setListener(new PermissionSettingsAction(this.onInfoClick, dialog, 0));
	dialog.setPermissionSettingsAction(new PermissionSettingsAction(this.onCancel, dialog, 1));
	return null;
  }
}
