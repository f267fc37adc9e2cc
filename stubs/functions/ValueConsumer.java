// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer, SurfaceTextureReleaser).
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
