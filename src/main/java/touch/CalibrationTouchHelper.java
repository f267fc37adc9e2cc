/*
 * Keeps the touch points in a sparse array keyed by index and shares that array with the view
 * through getPoints. The calibration methods refresh, addPoint and getPosition use keys 1 and 3
 * and cast the view to RulerCalibrationView, so refresh must run before the other two. The angle
 * methods update, updatePoint and getCurrentAngle use keys 0 to 2, and update fills them once the
 * view has a width. Both sets work on the same array, so one helper serves one kind of view.
 */
package touch;

import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;

import ruler.bubble.level3.ui.custom.RulerCalibrationView;

/**
 * The draggable points of a measuring view. For RulerCalibrationView it holds the two ends of the
 * calibrated span (point 1 at the top, point 3 at the bottom, as y positions); for AngleView the three
 * points of an angle (0 and 2 the arm ends, 1 the vertex). A touch moves the nearest point.
 */
public final class CalibrationTouchHelper {
    public final View view;
    /**
     * The calibration methods use keys 1 and 3, and the angle methods use keys 0 to 2. Moves
     * change the PointF objects in place, except in refresh, which replaces them.
     */
    public final SparseArray<PointF> points = new SparseArray<>();
    public final PointF touchPoint = new PointF();

    public CalibrationTouchHelper(View view) {
        this.view = view;
    }

    public SparseArray<PointF> getPoints() {
        return points;
    }

    /**
     * Calibration: the span ends where the view draws them now (centred until the first touch).
     */
    public void refresh() {
        RulerCalibrationView ruler = (RulerCalibrationView) view;
        float top = ruler.offset;
        float bottom = ruler.totalScale;
        if (ruler.needsReset) {
            // Centres the span. With height 1000, totalScale 600 and offset 50, top is 50 + (500 -
            // 300) = 250 and bottom is 250 + 550 = 800.
            top = ruler.offset + (ruler.getHeight() / 2f - ruler.totalScale / 2f);
            bottom = top + (ruler.totalScale - ruler.offset);
        }
        // New PointF objects replace the old ones, so references taken earlier no longer follow
        // the points.
        points.put(1, new PointF(0f, top));
        points.put(3, new PointF(0f, bottom));
    }

    /**
     * Calibration: moves the nearer span end to the touch, keeping the top end above the bottom one.
     */
    public void addPoint(PointF point) {
        PointF top = points.get(1);
        PointF bottom = points.get(3);
        // A tie goes to the top end, so a touch exactly halfway moves the top.
        if (Math.abs(point.y - top.y) <= Math.abs(point.y - bottom.y)) {
            top.y = point.y;
        } else {
            bottom.y = point.y;
        }
        // If the ends cross, their y values swap, so point 1 stays the upper one.
        if (top.y > bottom.y) {
            float y = top.y;
            top.y = bottom.y;
            bottom.y = y;
        }
    }

    /**
     * Calibration: the y position of span end 1 (top) or 3 (bottom).
     */
    public float getPosition(int index) {
        // refresh sets only keys 1 and 3, and any other index has no point to read.
        return points.get(index).y;
    }

    /**
     * Angle: places the three points when the view first has a size.
     */
    public void update() {
        // Runs once: it returns when all three points exist, or while the view still has no width.
        if (points.size() == 3 || view.getWidth() == 0) {
            return;
        }
        float w = view.getWidth();
        float h = view.getHeight();
        // The vertex sits left of centre, with both arm ends to its right. In a 1000 by 800 view
        // the points are (600, 200), (300, 400) and (600, 600).
        points.put(0, new PointF(w * 0.6f, h * 0.25f));
        points.put(1, new PointF(w * 0.3f, h * 0.5f));
        points.put(2, new PointF(w * 0.6f, h * 0.75f));
    }

    public PointF getPoint(int index) {
        return points.get(index);
    }

    /**
     * Angle: moves the nearest of the three points to the touch.
     */
    public void updatePoint(PointF point) {
        int nearest = -1;
        float best = Float.MAX_VALUE;
        // Compares squared distances, which find the same nearest point without a square root. On
        // a tie, the lower index wins.
        for (int i = 0; i < 3; i++) {
            PointF p = points.get(i);
            if (p == null) {
                continue;
            }
            float d = (p.x - point.x) * (p.x - point.x) + (p.y - point.y) * (p.y - point.y);
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        if (nearest >= 0) {
            // set copies the coordinates, so the stored object stays the same one and the touch
            // point itself is not kept.
            points.get(nearest).set(point);
        }
    }

    /**
     * Angle: the angle at the vertex between its two arms, 0 to 180 degrees.
     */
    public float getCurrentAngle() {
        PointF a = points.get(0);
        PointF vertex = points.get(1);
        PointF b = points.get(2);
        if (a == null || vertex == null || b == null) {
            // Before update has placed the points, the angle is 0.
            return 0f;
        }
        double first = Math.atan2(a.y - vertex.y, a.x - vertex.x);
        double second = Math.atan2(b.y - vertex.y, b.x - vertex.x);
        double angle = Math.abs(Math.toDegrees(first - second));
        // The two arm directions can differ by up to 360 degrees, and above 180 the smaller side
        // is taken, so 170 and -170 give 20. The default points give arms at about -33.7 and 33.7
        // degrees, which is 67.4.
        return (float) (angle > 180 ? 360 - angle : angle);
    }
}
