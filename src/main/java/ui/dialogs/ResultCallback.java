/*
 * Forwards each activity result to whatever callback the holder has when the result arrives, so
 * the callback set last before launching is the one that receives it.
 */
package ui.dialogs;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.ResultLauncherHolder;

/** Hands an activity result to the callback that the holder's caller set before launching. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ResultLauncherHolder holder;
    public final int kind;

    public ResultCallback(ResultLauncherHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // With no callback set, the result is dropped.
        if (holder.callback != null) {
            holder.callback.invoke(result);
        }
    }
}
