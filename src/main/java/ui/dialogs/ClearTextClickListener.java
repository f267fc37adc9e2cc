/*
 * Click handler that empties the given EditText; every type value, 0 included, clears it the same
 * way.
 */
package ui.dialogs;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
  public final int type;
  public final EditText input;

  public ClearTextClickListener(EditText editText, int type) {
	this.type = type;
	this.input = editText;
  }

  @Override
  public final void onClick(View view) {
	switch (type) {
	  case 0:
		input.setText("");
		break;

	  default:
		input.setText("");
	}
  }
}
