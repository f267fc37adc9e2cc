/*
 * Dialog button handler that re-hides the system UI on the activity when enabled is true and does
 * nothing otherwise.
 */
package ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import app.util.DateWindowUtils;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
  public final boolean enabled;
  public final Activity activity;

  public PermissionClickListener(boolean enabled, Activity activity) {
	this.enabled = enabled;
	this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
	if (enabled) {
	  DateWindowUtils.hideSystemUi(activity);
	}
  }

}
