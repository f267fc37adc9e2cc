/*
 * Chooses the text for a promoted app's title or description: the map value under the key if it is
 * non-empty, otherwise the fallback. Both map getters return new empty maps, so maps from them
 * give the fallback unless a caller fills them.
 */
package net.fenvaro.android.xmlparser.gift;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Texts of the promoted apps: a text translated for the user's language (looked up by the app's text
 * key) wins over the text in the list. The translations ship with the lists; none are bundled here.
 */
public final class GiftConfig {
    private GiftConfig() {
    }

    public static HashMap<String, String> getTitleMap(Context context) {
        return new HashMap<>();
    }

    public static HashMap<String, String> getDescriptionMap(Context context) {
        return new HashMap<>();
    }

    public static void setTitle(TextView view, HashMap map, String key, String fallback) {
        setText(view, map, key, fallback);
    }

    public static void setDescription(TextView view, HashMap map, String key, String fallback) {
        setText(view, map, key, fallback);
    }

    private static void setText(TextView view, HashMap map, String key, String fallback) {
        Object text = key != null && map != null ? map.get(key) : null;
        // For example, a value of "" or a null key falls back to the fallback, while a value of
        // "Hi" is shown.
        view.setText(text != null && !TextUtils.isEmpty(text.toString()) ? text.toString() : fallback);
    }
}
