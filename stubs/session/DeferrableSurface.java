// Stands in for CameraX's internal DeferrableSurface, which the app's merged library copies name (SessionHelper, MultiStore).
package session;

public class DeferrableSurface {
    public Object terminationFuture;
}
