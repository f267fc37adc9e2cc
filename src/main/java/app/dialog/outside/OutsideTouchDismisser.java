/*
 * Turns touches on a dialog window's decor view that land outside its content view into
 * outside-touch events for the dialog. The content bounds are shifted by the left and top of the
 * inset margin captured at construction. Touches inside those bounds return false and pass on
 * unchanged. Touches outside go to Dialog.onTouchEvent, which can cancel a dialog set to cancel on
 * outside touches.
 */
package app.dialog.outside;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismisser implements View.OnTouchListener {
    public final Dialog dialog;
    public final int offsetLeft;
    public final int offsetTop;
    /**
     * Scaled window touch slop, used below API 28 to place the synthetic event just past the
     * window edge.
     */
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect insetMargin) {
        this.dialog = dialog;
        this.offsetLeft = insetMargin.left;
        this.offsetTop = insetMargin.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View windowDecorView, MotionEvent incomingEvent) {
        View content = windowDecorView.findViewById(android.R.id.content);
        int left = content.getLeft() + this.offsetLeft;
        // The content keeps its own size and is shifted by the inset offsets, e.g. content at left
        // 0 and width 300 with inset left 16 spans 16 to 316.
        int right = content.getWidth() + left;
        int top = content.getTop() + this.offsetTop;
        RectF rectF = new RectF(left, top, right, content.getHeight() + top);
        float x = incomingEvent.getX();
        float y = incomingEvent.getY();
        if (rectF.contains(x, y)) {
            return false;
        }
        // Touches outside the content are re-dispatched to the dialog as outside events.
        MotionEvent outsideEvent = MotionEvent.obtain(incomingEvent);
        // The event is copied with MotionEvent.obtain so the incoming event stays intact;
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4) in the copy, and other actions are kept.
        if (incomingEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 28 the copy becomes ACTION_DOWN (0) at negative coordinates one pixel beyond
        // the slop, so it lies outside the window bounds.
        if (sdkInt < 28) {
            outsideEvent.setAction(0);
            int slop = this.touchSlop;
            outsideEvent.setLocation((-slop) - 1, (-slop) - 1);
        }
        windowDecorView.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
