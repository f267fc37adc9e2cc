// Stands in for a library-internal type that the app's merged library copies name (f_2).
package transforms;

public class FractionTransform {
    public FractionTransform(Object p0) {
    }
    public FractionTransform() {
    }
    public float interpolate(float param, float content) { return param; }
}
