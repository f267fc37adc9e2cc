/*
 * Save-button handler that checks the typed name against the ruler table before saving. An empty
 * name only shows a toast; a new name goes straight to callback.onSave and closes the dialog; a
 * stored name opens a confirmation whose overwrite button, a type 1 SaveNameClickListener, saves
 * through the same callback.
 */
package ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.util.DateWindowUtils;
import guide.GuideCallbackHolder;
import db.RulerDbHelper;
import ruler.bubble.level3.R;

public final class SaveNameFragmentClickListener implements View.OnClickListener {
  public final FragmentActivity activity;
  public final EditText input;
  public final View anchorView;
  public final GuideCallbackHolder callback;
  public final AlertDialog dialog;

  public SaveNameFragmentClickListener(FragmentActivity fragmentActivity, EditText editText, View view, GuideCallbackHolder guideCallbackHolder, AlertDialog alertDialog) {
	this.activity = fragmentActivity;
	this.input = editText;
	this.anchorView = view;
	this.callback = guideCallbackHolder;
	this.dialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
	// The database is opened only for a non-empty name and closed right after the lookup.
	RulerDbHelper rulerDbHelper = new RulerDbHelper(activity, "ruler_model.db", null, 1);
	DateWindowUtils.hideSystemUi(activity);
	FragmentActivity fragmentActivity = activity;
	String levelName = input.getText().toString();
	if (TextUtils.isEmpty(levelName)) {
	  Toast.makeText(fragmentActivity.getApplicationContext(), R.string.name_no_empty, Toast.LENGTH_SHORT).show();
	} else {
	  SQLiteDatabase readableDatabase = rulerDbHelper.getReadableDatabase();
	  // Exact match on the name column; any row, e.g. an existing "Level1" for input "Level1",
	  // marks the name as taken.
	  Cursor query = readableDatabase.query("ruler", null, "name=?", new String[]{levelName}, null, null, null);
	  boolean nameExists = false;
	  if (query != null) {
		nameExists = query.getCount() > 0;
		query.close();
	  }
	  rulerDbHelper.close();
	  if (nameExists) {
		FragmentActivity fragmentActivity2 = activity;
		InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity2.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
		  // Closes the soft keyboard from the anchor view's window before the confirmation is
		  // shown.
		  inputMethodManager.hideSoftInputFromWindow(anchorView.getWindowToken(), 2);
		}
		AlertDialog alertDialog = (new AlertDialog.Builder(activity, R.style.alertDialogTheme))
				.setTitle(R.string.text_name_repeat)
				.setMessage(R.string.text_has_file_inquiry)
				.setPositiveButton(com.fenvaro.levellibrary.R.string.fenvaro_overwrite,
						new SaveNameClickListener(activity, callback, levelName, dialog, 1))
				.setNegativeButton(R.string.cancel, null)
				.show();
		// Recolored after show(), since getButton returns null before the dialog is shown.
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
	  } else {
		callback.onSave(levelName);
		// A fresh name closes the naming dialog here; on the overwrite path SaveNameClickListener
		// closes it.
		dialog.dismiss();
	  }
	}
  }

}
