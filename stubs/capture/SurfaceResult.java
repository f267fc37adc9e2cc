// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer, SurfaceTextureReleaser).
package capture;

public class SurfaceResult {
}
