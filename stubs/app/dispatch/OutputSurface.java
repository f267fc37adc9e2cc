// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer).
package app.dispatch;

public class OutputSurface {
    public <T> T close() { return null; }
}
