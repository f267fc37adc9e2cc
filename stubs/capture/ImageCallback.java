// Stands in for a library-internal type that the app's merged library copies name (ResultHandler).
package capture;

public class ImageCallback extends handlers.ImageCallback {
}
