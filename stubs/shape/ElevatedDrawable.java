// Stands in for Material's MaterialShapeDrawable with its internal drawable state (view offset and parent elevation).
package shape;

/**
 * Draws only a flat colour, unlike MaterialShapeDrawable's shaped and shadowed fill.
 */
public class ElevatedDrawable extends android.graphics.drawable.ColorDrawable {
    public final State state = new State();

    public void setElevation(float elevation) {
        state.elevation = elevation;
        invalidateSelf();
    }

    public void refresh() {
        invalidateSelf();
    }

    public static final class State {
        public Offset viewOffset;
        public float parentElevation;
        public float elevation;
    }

    public static final class Offset {
        public boolean enabled;
    }
}
