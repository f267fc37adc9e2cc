/*
 * Overwrite-confirmation button: re-hides the system UI, passes name to the callback's onSave,
 * shows the save_success toast and dismisses the naming dialog. Type 0 uses the stored Activity
 * and SaveCallback as given; any other type first casts them to FragmentActivity and
 * GuideCallbackHolder.
 */
package ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.util.DateWindowUtils;
import guide.GuideCallbackHolder;
import ruler.bubble.level3.R;

public final class SaveNameClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final Activity activity;
  public final SaveCallback callback;
  public final String name;
  public final AlertDialog dialog;

  public SaveNameClickListener(Activity activity, SaveCallback saveCallbacks, String name, AlertDialog alertDialog, int type) {
	this.type = type;
	this.activity = activity;
	this.callback = saveCallbacks;
	this.name = name;
	this.dialog = alertDialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
	switch (type) {
	  case 0:
		Activity activity = this.activity;
		DateWindowUtils.hideSystemUi(activity);
		callback.onSave(name);
		Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.save_success), Toast.LENGTH_SHORT).show();
		// dialog is the naming dialog passed in, not the confirmation whose button was clicked.
		dialog.dismiss();
		break;

	  default:
		FragmentActivity activity2 = (FragmentActivity) this.activity;
		DateWindowUtils.hideSystemUi(activity2);
		// For any type but 0 the callback must be a GuideCallbackHolder, or this cast throws.
		GuideCallbackHolder holder = (GuideCallbackHolder) callback;
		holder.onSave(name);
		Toast.makeText(activity2.getApplicationContext(), activity2.getString(R.string.save_success), Toast.LENGTH_SHORT).show();
		dialog.dismiss();
	}
  }
}
