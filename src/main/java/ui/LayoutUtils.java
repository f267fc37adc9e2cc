package ui;

import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Builds a text off the main thread (for example a raw resource read byte by byte) and shows it when ready.
 */
public final class LayoutUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private LayoutUtils() {
    }

    public static void setTextAsync(Function0<String> text, TextView view) {
        EXECUTOR.execute(() -> {
            String value = text.invoke();
            view.post(() -> view.setText(value));
        });
    }
}
