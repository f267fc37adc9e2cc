// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package camera;

public interface SurfaceSupplier {
    void attachPreviewSurface(PreviewSurfaceRequest request);
}
