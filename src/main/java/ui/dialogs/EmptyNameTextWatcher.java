/*
 * Keeps a naming dialog's save button in step with the text being typed. On each change the save
 * button is accent-colored and enabled only when RecordNameDialog.hasText(input) holds and the new
 * text is non-empty, and gray and disabled otherwise.
 */
package ui.dialogs;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import ruler.bubble.level3.R;

public final class EmptyNameTextWatcher implements TextWatcher {
  public final EditText input;
  public final Button saveButton;
  public final FragmentActivity activity;
  public final ImageView clearButton;

  public EmptyNameTextWatcher(EditText editText, Button button, FragmentActivity activity, ImageView imageView) {
	this.input = editText;
	this.saveButton = button;
	this.activity = activity;
	this.clearButton = imageView;
  }

  /**
   * Only onTextChanged acts; the before and after hooks stay empty.
   */
  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	// All three branches compute the same enabled value: RecordNameDialog.hasText(input) holds and the text is
	// non-empty.
	boolean hasText = com.facebook.appevents.RecordNameDialog.hasText(input);
	if (hasText) {
	  // The check uses charSequence, the text as it stands after this change, rather than reading
	  // it back from input.
	  String inputStr = charSequence.toString();
	  boolean isNotEmpty = !inputStr.equals("");
	  if (isNotEmpty) {
		saveButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
		boolean isEnabled = com.facebook.appevents.RecordNameDialog.hasText(input) && !charSequence.toString().equals("");
		saveButton.setEnabled(isEnabled);
	  } else {
		saveButton.setTextColor(Color.GRAY);
		boolean isEnabled = com.facebook.appevents.RecordNameDialog.hasText(input) && !charSequence.toString().equals("");
		saveButton.setEnabled(isEnabled);
	  }
	} else {
	  saveButton.setTextColor(Color.GRAY);
	  boolean isEnabled = com.facebook.appevents.RecordNameDialog.hasText(input) && !charSequence.toString().equals("");
	  saveButton.setEnabled(isEnabled);
	}
	// The clear button is shown on RecordNameDialog.hasText(input) alone.
	int visibility = com.facebook.appevents.RecordNameDialog.hasText(input) ? View.VISIBLE : View.GONE;
	// View.GONE takes the clear icon out of the layout instead of leaving an empty gap.
	clearButton.setVisibility(visibility);
  }
}
