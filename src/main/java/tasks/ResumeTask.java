/*
 * A Runnable that asks the input method manager to show the soft keyboard for the given field.
 * kind is stored, but run does not read it.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Brings up the keyboard for a name field once its dialog is on screen (kind 2). */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final EditText editText;

    public ResumeTask(int kind, Activity activity, EditText editText) {
        this.kind = kind;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case the request is skipped.
        if (manager != null) {
            // A flags value of 0 adds no extra request options.
            manager.showSoftInput(editText, 0);
        }
    }
}
