/*
 * Holds one untyped target object and an integer kind, and implements many unrelated interfaces by
 * casting target to the type each method needs. Each instance therefore works only with the
 * methods that match what it was built with. The constructors set target this way: kind 6 gets an
 * ArrayList that addIfString fills and flush hands to setValues, kind 8 keeps target null, other
 * kinds from the int constructor get a 20-slot ArrayDeque for offerLimited, and the typed
 * constructors store a non-null AnnotationSet or DescriptorSubstitutions. The camera methods
 * forward to a CameraControl target, and drawRuler, drawLabel and drawTickText paint a RulerView's
 * rectangle, handles, guides and tick labels.
 */
package bitmap.pool;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.SparseArray;

import annotations.AnnotationHolder;
import annotations.AnnotationSet;

import animation.FrameSource;

import camera.CameraControl;
import camera.CaptureOptions;
import camera.ControlState;

import collect.ValueCollector;

import common.Chars;

import constants.LiteralValue;

import util.DisplayUtils;

import app.util.CanvasHelper;

import future.PendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import keyframe.AnimationFrame;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LoaderSource;
import loader.SourceLoader;

import names.QualifiedId;
import names.SimpleName;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.RulerView;

import app.attributes.DescriptorSubstitutions;

import visitor.ArgumentVisitor;
import visitor.NodeVisitor;

public abstract class TypedWrapper implements AnnotationHolder, LoaderFactory, FrameSource, ValueCollector, CameraControl, ArgumentVisitor {
    /**
     * Fixed at construction; toString uses it, and kind 4 prints the list's values.
     */
    public final int kind;
    /**
     * Its runtime type must match the method called, or the cast throws ClassCastException.
     */
    public Object target;

    @Override
    public AnnotationSet getNonNullValue() {
        AnnotationSet annotations = (AnnotationSet) this.target;
        if (annotations != null) {
            return annotations;
        }
        // throwIllegalArgument(1) always throws an IllegalStateException about a null return, so
        // the throw null after it is never reached.
        throwIllegalArgument(1);
        throw null;
    }

    @Override
    public Loader createIterator(LoaderRegistry list) {
        // The list argument is not read, and only target becomes the loader's source.
        return new SourceLoader((LoaderSource) this.target, 2);
    }

    @Override
    public NodeVisitor findNodeOrNull(QualifiedId key) {
        return null;
    }

    @Override
    public List getList() {
        return (List) this.target;
    }

    @Override
    public void addEntry(CaptureOptions entry) {
        ((CameraControl) this.target).addEntry(entry);
    }

    @Override
    public boolean isTrivial() {
        List list = (List) this.target;
        // Trivial means no frames, or a single frame whose isConstant is true; target must be a
        // List of AnimationFrame.
        return list.isEmpty() || (list.size() == 1 && ((AnimationFrame) list.get(0)).isConstant());
    }

    @Override
    public Rect getBounds() {
        return ((CameraControl) this.target).getBounds();
    }

    @Override
    public void setTarget(int target) {
        ((CameraControl) this.target).setTarget(target);
    }

    /**
     * Fills the rectangle with a vertical gradient between two color resources, then draws lines
     * along its top and bottom edges. Type 1 adds handles at the top and bottom centre unless they
     * are hidden. Type 2 adds side edges, left and right handles at mid-height, and guide lines
     * from the canvas's left and top edges to the rectangle.
     */
    public void drawRuler(Canvas canvas, SparseArray sparseArray) {
        RulerView rulerView = (RulerView) this.target;
        try {
            // Indices 1 and 3 with false give the y of the top and bottom edges, and 0 and 2 with
            // true give the x of the left and right edges.
            float top = rulerView.touchHandler.getPointCoordinate(1, false);
            float bottom = rulerView.touchHandler.getPointCoordinate(3, false);
            float left = rulerView.touchHandler.getPointCoordinate(0, true);
            float right = rulerView.touchHandler.getPointCoordinate(2, true);
            int width = rulerView.handleBitmap.getWidth() / 2;
            int height = rulerView.handleBitmap.getHeight() / 2;
            // Centres the handle horizontally: with left 100, right 300 and a 40-pixel-wide
            // handle, bitmapX is 100 + 100 - 20 = 180, so the handle spans 180 to 220 around the
            // midpoint 200.
            float bitmapX = (left + ((right - left) / 2.0f)) - width;
            LinearGradient linearGradient = new LinearGradient(bitmapX, top, bitmapX, bottom, rulerView.getResources().getColor(R.color.rect3), rulerView.getResources().getColor(R.color.rect), Shader.TileMode.CLAMP);
            rulerView.fillPaint.setShader(linearGradient);
            canvas.drawRect(left, top, right, bottom, rulerView.fillPaint);
            // Edge lines are inset by half their stroke width so the stroke stays inside the
            // rectangle, and with lineWidth 4 the top line is drawn at top + 2.
            float halfLine = rulerView.lineWidth / 2.0f;
            float topLine = top + halfLine;
            canvas.drawLine(left, topLine, right, topLine, rulerView.linePaint);
            float bottomLine = bottom - halfLine;
            canvas.drawLine(left, bottomLine, right, bottomLine, rulerView.linePaint);
            if (rulerView.getType() == 1 && !rulerView.handlesHidden) {
                canvas.drawBitmap(rulerView.handleBitmap, bitmapX, top - height, (Paint) null);
                canvas.drawBitmap(rulerView.handleBitmap, bitmapX, bottom - height, (Paint) null);
            } else if (rulerView.getType() == 2) {
                canvas.save();
                float leftLine = left + halfLine;
                canvas.drawLine(leftLine, top, leftLine, bottom, rulerView.linePaint);
                float rightLine = right - halfLine;
                canvas.drawLine(rightLine, top, rightLine, bottom, rulerView.linePaint);
                // Centres the side handles on the vertical midpoint: top 100, bottom 300 and
                // half-height 20 give 200 - 20 = 180.
                float bitmapY = ((bottom - top) / 2.0f) + top + (-height);
                if (!rulerView.handlesHidden) {
                    canvas.drawBitmap(rulerView.handleBitmap, bitmapX, top - height, (Paint) null);
                    canvas.drawBitmap(rulerView.handleBitmap, bitmapX, bottom - height, (Paint) null);
                    canvas.drawBitmap(rulerView.handleBitmap, left - height, bitmapY, (Paint) null);
                    canvas.drawBitmap(rulerView.handleBitmap, right - height, bitmapY, (Paint) null);
                }
                canvas.drawLine(0.0f, topLine, left, topLine, rulerView.guidePaint);
                canvas.drawLine(leftLine, 0.0f, leftLine, top, rulerView.guidePaint);
                canvas.drawLine(0.0f, bottomLine, left, bottomLine, rulerView.guidePaint);
                canvas.drawLine(rightLine, 0.0f, rightLine, top, rulerView.guidePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(QualifiedId key, SimpleName value) {
    }

    @Override
    public void addIfString(Object obj) {
        if (obj instanceof String) {
            ((ArrayList) this.target).add((String) obj);
        }
    }

    /**
     * Draws a whole-number value as a label at (x, y), optionally turned a quarter turn, and uses
     * the highlighted style when the label lies near one of the two marks.
     */
    public void drawLabel(Canvas canvas, float value, float x, float y, boolean rotateLeft, boolean rotateRight, int selectedTickZoomLevel) {
        // value % 1 is 0 only for whole numbers, so 2.5 draws nothing while 3.0 prints as 3.
        if (value % 1.0f == 0.0f) {
            String text = String.valueOf((int) value);
            RulerView rulerView = (RulerView) this.target;
            float measureText = rulerView.textPaint.measureText(text);
            float halfWidth = measureText / 2.0f;
            canvas.save();
            // Translating first makes the rotation turn about the label's anchor, and the text is
            // then drawn at the new origin.
            canvas.translate(x, y);
            if (rotateLeft) {
                canvas.rotate(-90.0f);
            }
            if (rotateRight) {
                canvas.rotate(90.0f);
            }
            // Labels of 10 or more move left by a quarter of their width: with measureText 20 the
            // offset is -5, and halfWidth becomes 5 instead of 10.
            float offset = value >= 10.0f ? (-measureText) / 4.0f : 0.0f;
            if (value >= 10.0f) {
                halfWidth = measureText / 4.0f;
            }
            // labels close to one of the markers are drawn highlighted
            boolean highlighted = false;
            // In mode 2 the zoom level replaces one coordinate before the test: level 0 sets x to
            // -200 and level 1 sets y to 0. These changes affect only the test, because the canvas
            // is already translated. The label counts as near when its y band holds a mark's y,
            // and otherwise when its x band holds a mark's x.
            if (rulerView.mode == 2) {
                if (selectedTickZoomLevel == 0) {
                    x = -200.0f;
                } else if (selectedTickZoomLevel == 1) {
                    y = 0.0f;
                }
                float range = rulerView.labelRange;
                // With range 10, y 50 and halfWidth 5 the band runs from 35 to 55, so a mark at y
                // 40 highlights the label.
                float labelTop = (y - range) - halfWidth;
                float labelBottom = (y + range) - halfWidth;
                if (labelTop <= rulerView.firstMarkY && labelBottom >= rulerView.firstMarkY) {
                    highlighted = true;
                } else if (labelTop <= rulerView.secondMarkY && labelBottom >= rulerView.secondMarkY) {
                    highlighted = true;
                } else {
                    float labelLeft = (x - range) + halfWidth;
                    float labelRight = (x + range) + halfWidth;
                    if (labelLeft <= rulerView.firstMarkX && labelRight >= rulerView.firstMarkX) {
                        highlighted = true;
                    } else if (labelLeft <= rulerView.secondMarkX && labelRight >= rulerView.secondMarkX) {
                        highlighted = true;
                    }
                }
            } else {
                // Outside mode 2 only y is tested, and at zoom level 2 the window runs from y +
                // labelRange up to y + 6 dp instead.
                float range = rulerView.labelRange;
                float labelTop = (y - range) - halfWidth;
                float labelBottom = (y + range) - halfWidth;
                boolean nearMark = (labelTop <= rulerView.firstMarkY && labelBottom >= rulerView.firstMarkY)
                        || (labelTop <= rulerView.secondMarkY && labelBottom >= rulerView.secondMarkY);
                if (selectedTickZoomLevel == 2) {
                    highlighted = (range + y <= rulerView.firstMarkY && DisplayUtils.dpToPx(rulerView.getContext(), 6.0f) + y >= rulerView.firstMarkY)
                            || (rulerView.labelRange + y <= rulerView.secondMarkY && y + DisplayUtils.dpToPx(rulerView.getContext(), 6.0f) >= rulerView.secondMarkY);
                } else {
                    highlighted = nearMark;
                }
            }
            // offset is the text x within the translated and rotated frame, and the baseline is at
            // y 0.
            drawTickText(canvas, highlighted, text, offset);
            // Undoes the translation and rotations so the next label starts from the caller's
            // canvas state.
            canvas.restore();
        }
    }

    public void drawTickText(Canvas canvas, boolean highlighted, String text, float x) {
        // text must be an integer string, as drawLabel supplies, or parseInt throws
        // NumberFormatException.
        int parseInt = Integer.parseInt(text);
        RulerView rulerView = (RulerView) this.target;
        // A highlighted label is drawn in highlightPaint and, unless highlightOnly is set, drawn
        // again over it in textPaint.
        if (highlighted) {
            canvas.drawText(text, x, 0.0f, rulerView.highlightPaint);
            if (!rulerView.highlightOnly) {
                canvas.drawText(text, x, 0.0f, rulerView.textPaint);
                return;
            }
            return;
        }
        // Non-zero multiples of 5 use the major paint: 5, 10 and -15 do, while 0 and 7 do not.
        if (parseInt % 5 == 0 && parseInt != 0) {
            canvas.drawText(text, x, 0.0f, rulerView.majorTextPaint);
        } else {
            canvas.drawText(text, x, 0.0f, rulerView.textPaint);
        }
    }

    @Override
    public void onReceive(LiteralValue type) {
    }

    public void offerLimited(Poolable key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        // Keeps at most 20 queued keys, the initial size the int constructor gives the deque, and
        // a key offered when the deque is full is dropped.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    @Override
    public PendingResult queryRange(ArrayList pins, int minZoomLevel, int maxZoomLevel) {
        return ((CameraControl) this.target).queryRange(pins, minZoomLevel, maxZoomLevel);
    }

    @Override
    public DescriptorSubstitutions getType() {
        DescriptorSubstitutions substitutions = (DescriptorSubstitutions) this.target;
        if (substitutions != null) {
            return substitutions;
        }
        // throwIllegalState(1) always throws an IllegalStateException about a null return, so the
        // throw null is never reached.
        throwIllegalState(1);
        throw null;
    }

    @Override
    public ControlState getState() {
        return ((CameraControl) this.target).getState();
    }

    @Override
    public void flush() {
        // Passes every collected string, in order, to the subclass's setValues as one array.
        setValues((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    @Override
    public void reset() {
        ((CameraControl) this.target).reset();
    }

    @Override
    public void setState(ControlState state) {
        ((CameraControl) this.target).setState(state);
    }

    @Override
    public String toString() {
        // Only kind 4 has its own text: "values=[a, b]" for a non-empty list and an empty string
        // for an empty one; other kinds use the inherited toString.
        switch (this.kind) {
            case 4:
                StringBuilder builder = new StringBuilder();
                List list = (List) this.target;
                if (!list.isEmpty()) {
                    StringBuilder valuesBuilder = new StringBuilder("values=");
                    valuesBuilder.append(Arrays.toString(list.toArray()));
                    builder.append(valuesBuilder.toString());
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds and throws a null-check message and never returns. Index 1 reports a method that
     * returned null, as IllegalStateException. Any other index reports a null constructor
     * argument, as IllegalArgumentException.
     */
    public static void throwIllegalArgument(int index) {
        String format;
        Object[] args;
        switch (index) {
            case 1:
                format = "@NotNull method %s.%s must not return null";
                args = new Object[2];
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                args = new Object[3];
                break;
        }
        switch (index) {
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                args[1] = "getAnnotations";
                break;
            default:
                args[0] = "annotations";
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                args[2] = "<init>";
                break;
        }
        // The args array has exactly as many slots as the chosen format has %s placeholders, 2 or
        // 3.
        String message = String.format(format, args);
        switch (index) {
            case 1:
                throw new IllegalStateException(message);
            default:
                throw new IllegalArgumentException(message);
        }
    }

    public abstract void drawOverlay(Canvas canvas);

    public abstract String getTag();

    public abstract void processItem(CanvasHelper helper);

    public abstract void setValues(String[] values);

    /**
     * Works like throwIllegalArgument, but indices 1 and 2 both report a null return, each naming
     * a different method.
     */
    public static void throwIllegalState(int index) {
        String format;
        Object[] args;
        switch (index) {
            case 1:
            case 2:
                format = "@NotNull method %s.%s must not return null";
                args = new Object[2];
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                args = new Object[3];
                break;
        }
        switch (index) {
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                args[1] = "getType";
                break;
            case 2:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                args[1] = "getOriginal";
                break;
            default:
                args[0] = "receiverType";
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                args[2] = "<init>";
                break;
        }
        String message = String.format(format, args);
        switch (index) {
            case 1:
            case 2:
                throw new IllegalStateException(message);
            default:
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * Stores target unchecked, so its type must suit the methods later called on this instance.
     */
    public TypedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 wraps an AnnotationSet that must not be null, and null throws
     * IllegalArgumentException through throwIllegalArgument(0).
     */
    public TypedWrapper(AnnotationSet annotations) {
        this.kind = 1;
        if (annotations != null) {
            this.target = annotations;
        } else {
            throwIllegalArgument(0);
            throw null;
        }
    }

    /**
     * Kind 3 wraps a DescriptorSubstitutions that must not be null, and null throws
     * IllegalArgumentException through throwIllegalState(0).
     */
    public TypedWrapper(DescriptorSubstitutions descriptorSubstitutions) {
        this.kind = 3;
        if (descriptorSubstitutions != null) {
            this.target = descriptorSubstitutions;
        } else {
            throwIllegalState(0);
            throw null;
        }
    }

    /**
     * Creates its own target: kind 6 gets an empty ArrayList for the string collector, kind 8
     * leaves target null, and any other kind gets an ArrayDeque sized for the 20 keys that
     * offerLimited allows.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new ArrayList();
                return;
            case 8:
                return;
            default:
                // the value itself is not used
                char[] chars = Chars.table;
                this.target = new ArrayDeque(20);
                return;
        }
    }
}
