/*
 * Holds a static SharedPreferences, a static instance slot and an immutable type. setType writes
 * an int under the key "type" with apply, so the disk write happens asynchronously.
 */
package l8;

import android.content.SharedPreferences;

/**
 * The app's singleton over the "sp_BubbleLevel3" preferences: it keeps the tool (1..4) that a record
 * viewer goes back to.
 */
public final class TaskContinuation {
    public static TaskContinuation instance;
    public static SharedPreferences preferences;

    public final int type;

    public TaskContinuation(int type) {
        this.type = type;
    }

    public static void setType(int type) {
        // preferences must be assigned first; while it is null, this call throws
        // NullPointerException.
        preferences.edit().putInt("type", type).apply();
    }
}
