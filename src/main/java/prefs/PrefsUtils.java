/*
 * Reads one key from a fixed private preferences file and picks the typed getter from the runtime
 * type of defaultValue.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a value of the promotion SDK's preferences ("music_share_date", the file the launcher writes to)
 * with the getter that matches the default value's type.
 */
public final class PrefsUtils {

    private PrefsUtils() {
    }

    /**
     * A default of any other type, or null, falls through to getString with a null default, so a
     * missing key gives null. A stored value whose type differs from the default makes the typed
     * getter throw ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("music_share_date", Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return prefs.getString(key, null);
    }
}
