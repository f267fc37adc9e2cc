/*
 * Plain holder of a launcher and a replaceable result callback. kind and flag are fixed at
 * construction; the owner sets the other two fields.
 */
package app.util;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's one activity-result launcher: a caller sets {@code callback} before it launches, and
 * the result is handed to that callback.
 */
public final class ResultLauncherHolder {
    public final int kind;
    public final boolean flag;
    public Function1 callback;
    public ActivityResultLauncher launcher;

    public ResultLauncherHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
