package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * An OnTouchListener that consumes touch events in modes 0 and 1 and lets
 * them pass through in any other mode.
 */
public final class ConsumingTouchListener implements android.view.View.OnTouchListener {
    public final int mode;

    public ConsumingTouchListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the view never handles it; any mode other than 0
        // or 1 lets it through.
        switch (mode) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }
}
