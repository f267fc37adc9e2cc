// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package surface;

public class SurfaceOutputConfig {
    public SurfaceOutputConfig(Object p0, Object p1, Object p2, Object p3) {
    }
    public SurfaceOutputConfig() {
    }
}
