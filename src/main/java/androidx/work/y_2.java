package androidx.work;

import android.app.Application;
import android.content.Context;

/**
 * The app's small static helpers that other code reaches under this name.
 */
public final class y_2 {

    private y_2() {
    }

    /** The Application of a context. */
    public static Application n(Context context) {
        return (Application) context.getApplicationContext();
    }
}
