/*
 * Static helpers for the promotion screens. One builds a text on a single shared background thread
 * and posts it back to its view. Others check that the Play Store app is installed, decide whether
 * promoted apps may load, and read the layout direction.
 */
package ui;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import promotion.feedback.StoreLauncher;

/**
 * Layout and store helpers of the promotion screens.
 */
public final class LayoutUtils {

    /**
     * One worker thread serves every call, so texts are built one at a time in the order they were
     * asked for.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private LayoutUtils() {
    }

    /**
     * Builds a text off the main thread (for example a raw resource read byte by byte) and shows it
     * when ready.
     */
    public static void setTextAsync(Function0<String> text, TextView view) {
        EXECUTOR.execute(() -> {
            String value = text.invoke();
            // post hands the finished text to the view's UI thread, the only thread allowed to
            // change the view.
            view.post(() -> view.setText(value));
        });
    }

    /**
     * The store app is there to open.
     */
    public static boolean canOpenPlayStore(Application application) {
        return StoreLauncher.isPackageInstalled(application, "com.android.vending");
    }

    /**
     * Promoted apps are shown to users who did not buy the app and can open the store.
     */
    public static boolean canLoadGifts(Application application) {
        // With && the store check runs only when promotion is not disabled.
        return !gift.GiftManager.isPromotionDisabled(application) && canOpenPlayStore(application);
    }

    /** The layout runs right to left (the dialogs mirror their star hint then). */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
