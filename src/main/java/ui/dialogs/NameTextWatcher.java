/*
 * Watches a rename field and allows saving only for a real change: the save button is enabled only
 * when RecordNameDialog.hasText(input) holds and the new text differs from originalName. Typing
 * the original back, e.g. "Level1" when originalName is "Level1", grays and disables it again, and
 * each edit also refreshes the clear button's visibility.
 */
package ui.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import ruler.bubble.level3.R;

public final class NameTextWatcher implements TextWatcher {
  public final EditText input;
  public final String originalName;
  public final Button saveButton;
  public final Activity activity;
  public final ImageView clearButton;

  public NameTextWatcher(EditText editText, String originalName, Button button, Activity activity, ImageView imageView) {
	this.input = editText;
	this.originalName = originalName;
	this.saveButton = button;
	this.activity = activity;
	this.clearButton = imageView;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	// The accent color is used only when RecordNameDialog.hasText(input) holds and the text differs from
	// originalName; otherwise the color is gray.
	boolean hasText = com.facebook.appevents.RecordNameDialog.hasText(input);
	if (hasText) {
	  String inputStr = charSequence.toString();
	  // equals is case-sensitive, so "level1" counts as changed from "Level1".
	  boolean isChanged = !inputStr.equals(originalName);
	  if (isChanged) {
		saveButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
	  } else {
		saveButton.setTextColor(Color.GRAY);
	  }
	} else {
	  saveButton.setTextColor(Color.GRAY);
	}
	// Enabling repeats the color test, so the button is enabled exactly when it is accent-colored.
	boolean isEnabled = com.facebook.appevents.RecordNameDialog.hasText(input) && !charSequence.toString().equals(originalName);
	saveButton.setEnabled(isEnabled);
	// The clear button is shown on RecordNameDialog.hasText(input) alone.
	int visibility = com.facebook.appevents.RecordNameDialog.hasText(input) ? View.VISIBLE : View.GONE;
	clearButton.setVisibility(visibility);
  }
}
