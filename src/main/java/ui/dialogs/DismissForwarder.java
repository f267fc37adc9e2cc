/*
 * Passes a dialog's dismissal on to SaveCallback.onDismiss, whatever caused the dialog to close.
 */
package ui.dialogs;

import android.content.DialogInterface;

public final class DismissForwarder implements DialogInterface.OnDismissListener {
  public final SaveCallback callback;

  public DismissForwarder(SaveCallback callback) {
	this.callback = callback;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
	callback.onDismiss();
  }

}
