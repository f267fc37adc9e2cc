/*
 * Turns touch events into edits of four handle points kept in points under keys 0 to 3, cached on
 * the ruler as left, top, right and bottom. onTouchEvent widens the ruler's touch radius near a
 * handle and moves the nearest handle under each pointer through adjustPoints, which snaps,
 * reorders and recentres all four. Release reports drag end and toggles a lock through the ruler's
 * DragListener. Mode 2 also lets the left and right handles be grabbed.
 */
package vf;

import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;

import ruler.bubble.level3.ui.custom.RulerView;

public final class TouchHandler {
    public final SparseArray points = new SparseArray();
    public final SparseArray pointers = new SparseArray();
    public final PointF tmpPoint = new PointF();
    public final RulerView ruler;
    public int mode;
    public boolean locked = false;
    public boolean dragging = false;
    public TouchHandler(RulerView ruler, int mode1) {
        this.ruler = ruler;
        mode = mode1;
    }

    public final void onTouchEvent(MotionEvent event) {
        // Pointers past the fifth are ignored.
        if (event.getActionIndex() > 4)
            return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // getPointCoordinate throws when a handle is absent, so all four keys must be set
                // before touches arrive.
                ruler.topY = ruler.touchHandler.getPointCoordinate(1, false);
                ruler.bottomY = ruler.touchHandler.getPointCoordinate(3, false);
                ruler.leftX = ruler.touchHandler.getPointCoordinate(0, true);
                ruler.rightX = ruler.touchHandler.getPointCoordinate(2, true);
                //在id区域附近则在
                if (RulerView.isNear(ruler, event.getY(), ruler.topY) || RulerView.isNear(ruler, event.getY(), ruler.bottomY) || RulerView.isNear(ruler, event.getX(), ruler.leftX) || RulerView.isNear(ruler, event.getX(), ruler.rightX)) {
                    ruler.touchRadius = 200f;
                }
                //拖动id点
                if (RulerView.isTouching(ruler, event.getY(), ruler.topY) || RulerView.isTouching(ruler, event.getY(), ruler.bottomY) || RulerView.isTouching(ruler, event.getX(), ruler.leftX) || RulerView.isTouching(ruler, event.getX(), ruler.rightX)) {
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        try {
                            tmpPoint.set(event.getX(i), event.getY(i));
                            // A failure for one pointer only skips that pointer.
                            adjustPoints(tmpPoint);
                        } catch (Exception e) {
                        }
                    }
                    if (ruler.dragListener != null)
                        ruler.dragListener.onDragStateChanged(true);
                    dragging = true;
                } else if (ruler.dragListener != null)
                    ruler.dragListener.onDragStateChanged(false);
                break;
            case MotionEvent.ACTION_UP:
                // Drops the radius widened by a near touch.
                ruler.touchRadius = 20f;
                if (ruler.dragListener != null) {
                    // A release after a drag always ends with locked true; a release without a
                    // drag flips it.
                    if (dragging) {
                        ruler.dragListener.onDragStateChanged(false);
                        locked = false;
                    }
                    ruler.dragListener.onLockChanged(!locked);
                    locked = !locked;
                }
                dragging = false;
                break;
        }

    }

    //    调整点
    public final void adjustPoints(PointF point) {
        try {
            // pointDistance keeps the handle index in the two low bits of each score, so the
            // minimum is the nearest handle and the mask below recovers its index; ties go to the
            // lower index.
            int index = Math.min(pointDistance(1, point), pointDistance(3, point));
            if (mode == 2)
                index = Math.min(index, Math.min(pointDistance(0, point), pointDistance(2, point)));
            index &= 0x000000003;
            PointF p = (PointF) points.get(index);
            if (p == null)
                return;

            // Coordinates within edgeSnap of a side snap onto it.
            if (point.x < ruler.edgeSnap)
                point.x = 0;
            if (point.x > ruler.getWidth() - ruler.edgeSnap)
                point.x = ruler.getWidth();
            if (point.y < ruler.edgeSnap)
                point.y = 0;
            if (point.y > ruler.getHeight() - ruler.edgeSnap)
                point.y = ruler.getHeight();

            // The stored handle is updated before point is reused below as scratch for swaps.
            p.set(point);

            // Moving top or bottom beyond the left or right handle pushes that handle out; moving
            // left or right likewise stretches the vertical span.
            if (index != 0 && index != 2) {
                //保证2方向的点在1方向的范围内
                if (point.x < ((PointF) points.get(0)).x) {
                    ((PointF) points.get(0)).x = point.x;
                } else if (point.x > ((PointF) points.get(2)).x) {
                    ((PointF) points.get(2)).x = point.x;
                }
            } else {
                if (point.y < ((PointF) points.get(1)).y) {
                    ((PointF) points.get(1)).y = point.y;
                } else if (point.y > ((PointF) points.get(3)).y) {
                    ((PointF) points.get(3)).y = point.y;
                }
            }
            //保证3方向的点在1方向下方
            if (((PointF) points.get(1)).y > ((PointF) points.get(3)).y) {
                point.y = ((PointF) points.get(1)).y;
                ((PointF) points.get(1)).y = ((PointF) points.get(3)).y;
                ((PointF) points.get(3)).y = point.y;
            }

            //保证0方向的点在2方向左边
            if (mode == 2) {
                if (((PointF) points.get(0)).x > ((PointF) points.get(2)).x) {
                    point.x = ((PointF) points.get(0)).x;
                    ((PointF) points.get(0)).x = ((PointF) points.get(2)).x;
                    ((PointF) points.get(2)).x = point.x;
                }
            }

            ((PointF) points.get(0)).y = ((PointF) points.get(2)).y = (((PointF) points.get(3)).y + ((PointF) points.get(1)).y) / 2;
            ((PointF) points.get(1)).x = ((PointF) points.get(3)).x = (((PointF) points.get(2)).x + ((PointF) points.get(0)).x) / 2;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    public final int pointDistance(int index, PointF point) {
        if (points.get(index) == null)
            return 0;
        int result = index;
        double power = Math.pow(point.x - ((PointF) points.get(index)).x, 2);
        // Squared distance times 4 plus index: a squared distance of 25 from handle 1 scores 101,
        // beating 123 for 30 from handle 3.
        return (((int) (Math.pow(point.y - ((PointF) points.get(index)).y, 2) + power)) << 2) + result;
    }

    public final float getPointCoordinate(int index, boolean x) {
        if (points.get(index) == null)
            throw new NullPointerException("what");
        return x ? ((PointF) points.get(index)).x : ((PointF) points.get(index)).y;
    }

    public final SparseArray getPointsIfValid() {

        try {
            // PointF.equals compares x and y, so coinciding or missing top and bottom handles
            // yield null.
            if (((PointF) points.get(1)).equals(points.get(3)))
                return null;
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return null;
        }
        // Returns the field itself, so callers see later handle moves.
        return points;
    }


}
