/*
 * Static state and view helpers shared by the camera-angle screens. The private constructor keeps
 * the class from being instantiated, so lastLockTapTime is a single value shared by every screen
 * that reads or writes it.
 */
package com.facebook.appevents;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers of the camera-angle screens that other code reaches under this name.
 */
public final class CameraScreenHelpers {
    /** When the lock button was last taken, for ignoring repeated taps. */
    public static long lastLockTapTime;

    private CameraScreenHelpers() {
    }

    /**
     * Gives the view the size of the whole display, so the camera preview, the frozen frame and
     * the angle overlay laid over it cover the same area.
     */
    public static void fitToDisplay(Activity activity, View view) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the system bars too, so the view gets the full physical screen
        // size, such as 1080 × 2400, rather than the smaller app area.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no layout params yet is left at its current size.
        if (params == null) {
            return;
        }
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        view.setLayoutParams(params);
    }

    /** Reads an instrument report file; this copy keeps no reports, so every file reads as invalid. */
    public static instrument.InstrumentReport readInstrumentReport(java.io.File file) {
        return new instrument.InstrumentReport();
    }
}
