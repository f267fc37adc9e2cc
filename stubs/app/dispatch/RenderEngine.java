// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer).
package app.dispatch;

public class RenderEngine {
    public <T> T checkInitialized(Object p0) { return null; }
    public <T> T init(Object p0) { return null; }
    public <T> T makeCurrent() { return null; }
    public <T> T removeOutputSurface(Object p0, Object p1) { return null; }
}
