package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import app.animation.SharedInterpolators;
import app.callbacks.HandlerCallback;

/**
 * Shared UI constants; loading this class also initialises the shared
 * interpolators and a main-looper handler.
 */
public abstract class UiConstants {

    /**
     * Placeholder / default value used when a view parameter is not yet set.
     */
    public static final int DEFAULT_VALUE;

    static {
        // Assigning here makes DEFAULT_VALUE not a compile-time constant, so reading it elsewhere
        // runs this whole initialiser.
        DEFAULT_VALUE = 0;
        LinearInterpolator interpolator = SharedInterpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    }
}
