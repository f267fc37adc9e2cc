// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package surface;

public class ImmediateSurface extends session.DeferrableSurface {
    public ImmediateSurface(Object p0) {
    }
    public ImmediateSurface() {
    }
}
