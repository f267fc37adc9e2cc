/*
 * Save-button handler with two switches: hideSystemUi decides whether the system UI is re-hidden
 * on click, and allowOverwrite decides what a taken name does. With allowOverwrite false a taken
 * name only shows the repeat toast; when it is true a confirmation offers overwriting through a
 * type 0 SaveNameClickListener. An empty name shows a toast, and a new name is saved and the
 * dialog dismissed.
 */
package ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.util.DateWindowUtils;
import db.RulerDbHelper;
import ruler.bubble.level3.R;

public final class SaveNameOnClickListener implements View.OnClickListener {
  public final Activity activity;
  public final boolean hideSystemUi;
  public final EditText nameInput;
  public final boolean allowOverwrite;
  public final View anchorView;
  public final SaveCallback callback;
  public final AlertDialog dialog;

  public SaveNameOnClickListener(Activity activity, boolean hideSystemUi, EditText editText, boolean allowOverwrite, View view, SaveCallback callback, AlertDialog dialog) {
	this.activity = activity;
	this.hideSystemUi = hideSystemUi;
	this.nameInput = editText;
	this.allowOverwrite = allowOverwrite;
	this.anchorView = view;
	this.callback = callback;
	this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	RulerDbHelper rulerDbHelper = new RulerDbHelper(activity, "ruler_model.db", null, 1);
	if (hideSystemUi) {
	  DateWindowUtils.hideSystemUi(activity);
	}
	Activity activity = this.activity;
	String nameText = nameInput.getText().toString();
	if (TextUtils.isEmpty(nameText)) {
	  Toast.makeText(activity.getApplicationContext(), R.string.name_no_empty, Toast.LENGTH_SHORT).show();
	} else {
	  SQLiteDatabase readableDatabase = rulerDbHelper.getReadableDatabase();
	  Cursor query = readableDatabase.query("ruler", null, "name=?", new String[]{nameText}, null, null, null);
	  // Any row with this exact name marks it taken; the cursor and helper are closed before any
	  // dialog or callback runs.
	  boolean isNameTaken = query != null && query.getCount() > 0;
	  if (query != null) {
		query.close();
	  }
	  rulerDbHelper.close();
	  if (isNameTaken) {
		if (!allowOverwrite) {
		  Toast.makeText(activity.getApplicationContext(), R.string.repeat, Toast.LENGTH_SHORT).show();
		} else {
		  Activity activity2 = this.activity;
		  InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService(Context.INPUT_METHOD_SERVICE);
		  if (inputMethodManager != null) {
			// HIDE_NOT_ALWAYS leaves a keyboard that was forced open; otherwise it is hidden
			// before the confirmation appears.
			inputMethodManager.hideSoftInputFromWindow(anchorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		  }
		  AlertDialog alertDialog = (new AlertDialog.Builder(activity2, R.style.alertDialogTheme))
				  .setTitle(R.string.text_name_repeat)
				  .setMessage(R.string.text_has_file_inquiry)
				  .setPositiveButton(com.fenvaro.levellibrary.R.string.fenvaro_overwrite,
						  new SaveNameClickListener(activity2, callback, nameText, dialog, 0))
				  .setNegativeButton(R.string.cancel, null)
				  .show();
		  // Buttons can be recolored only after show(), when getButton returns them: black for
		  // cancel, accent for overwrite.
		  alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
		  Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
		  button.setTextColor(activity2.getResources().getColor(R.color.colorAccent));
		}
	  } else {
		callback.onSave(nameText);
		// Only the fresh-name path dismisses the naming dialog here; overwriting leaves that to
		// SaveNameClickListener and a repeat toast leaves it open.
		dialog.dismiss();
	  }
	}
  }
}
