// Stands in for a library-internal type that the app's merged library copies name (DispatchRunnable, MultiTaskHandler, ResourceReleaseConsumer).
package app.dispatch;

public class GlProcessor {
    public static boolean active;
    public int inputCount;
    public java.util.Map outputSurfaces;
    public RenderEngine renderer;
    public <T> T releaseIfIdle() { return null; }
}
