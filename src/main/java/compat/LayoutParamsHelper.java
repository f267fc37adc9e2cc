/*
 * Sets short-edges cutout mode on the window params. Below Android P the field does not exist, so
 * the params are left unchanged.
 */
package compat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a full-screen window draw into the display cutout (API 28 and later).
 */
public final class LayoutParamsHelper {

    private LayoutParamsHelper() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
