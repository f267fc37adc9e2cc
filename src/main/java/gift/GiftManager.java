package gift;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * The cross-promotion state of the process: the promoted apps, where their images are cached, and the
 * counters that pace the promotion screen.
 */
public final class GiftManager {
    public static List<GiftItem> gifts;
    public static int shownIndex;
    public static String iconDir;
    public static SharedPreferences preferences;
    public static int startDialogTimes;

    private GiftManager() {
    }

    /**
     * No promotion for a user who bought the app.
     */
    public static boolean isPromotionDisabled(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_purchased", false);
    }
}
