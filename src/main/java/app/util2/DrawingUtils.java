/*
 * Static drawing helpers that reuse pooled scratch objects: trimming a path to a fractional window
 * that can wrap past its end, closing resources quietly, reading display density, estimating a
 * matrix's scale and saving a canvas layer.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

import pool.ObjectPool;

public abstract class DrawingUtils {
    /**
     * Equal to sqrt(2)/2, so the point (HALF_SQRT2, HALF_SQRT2) lies one unit from the origin.
     */
    public static final float HALF_SQRT2;
    /**
     * These pools supply the scratch PathMeasure, paths and point array used below, so the helpers
     * do not allocate them on each call.
     */
    public static final ObjectPool measurePool = new ObjectPool(2);
    public static final ObjectPool pathPool = new ObjectPool(3);
    public static final ObjectPool segmentPool = new ObjectPool(4);
    public static final ObjectPool matrixPool = new ObjectPool(5);

    static {
        HALF_SQRT2 = ((float) Math.sqrt(2.0d)) / 2.0f;
    }

    // Trims the path to the given start/end fractions, shifted by the offset and wrapping around its end.
    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path path2 = (Path) pathPool.get();
        Path path3 = (Path) segmentPool.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched.
        if (startFraction == 1.0f && endFraction == 0.0f) {
            com.bumptech.glide.e_2.g();
            return;
        }
        // Paths shorter than one unit, and windows covering the whole path, where end minus start
        // is within 0.01 of 1, are also left unchanged.
        if (length < 1.0f || Math.abs((endFraction - startFraction) - 1.0f) < 0.01d) {
            com.bumptech.glide.e_2.g();
            return;
        }
        float start = startFraction * length;
        float end = endFraction * length;
        float min = Math.min(start, end);
        float max = Math.max(start, end);
        float offset = offsetFraction * length;
        float newStart = min + offset;
        float newEnd = max + offset;
        // When both ends pass the length they are wrapped together, which keeps their order. A
        // negative end is wrapped on its own, and floorMod truncates to whole units.
        if (newStart >= length && newEnd >= length) {
            newStart = PointMath.floorMod(newStart, length);
            newEnd = PointMath.floorMod(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = PointMath.floorMod(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = PointMath.floorMod(newEnd, length);
        }
        // Equal ends leave an empty window, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            com.bumptech.glide.e_2.g();
            return;
        }
        // If wrapping put the start past the end, the start moves below zero so the window crosses
        // the path's origin.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        path2.reset();
        pathMeasure.getSegment(newStart, newEnd, path2, true);
        // A window that spills past the end or starts below zero is stitched from two segments.
        // For example, length 100, start 0.5, end 0.9 and offset 0.3 give a window of 80..120,
        // taken as 80..100 plus 0..20.
        if (newEnd > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, path3, true);
            path2.addPath(path3);
        } else if (newStart < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(newStart + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
        com.bumptech.glide.e_2.g();
    }

    /**
     * Null is ignored, runtime exceptions are rethrown, and checked exceptions such as IOException
     * are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float displayDensity() {
        // Uses the system resources, so the value is the default display's density and not any
        // per-context configuration.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // Length of a unit diagonal vector after mapping it through the matrix.
    public static float matrixScale(Matrix matrix) {
        float[] points = (float[]) matrixPool.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        // Points are stored as x,y pairs, so indices 2 and 3 hold the second point. Measuring the
        // mapped distance cancels translation, so a uniform scale of 3 returns 3.
        points[3] = HALF_SQRT2;
        points[2] = HALF_SQRT2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint) {
        canvas.saveLayer(rectF, paint);
        com.bumptech.glide.e_2.g();
    }
}
