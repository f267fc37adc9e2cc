// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package camera;

public class PreviewSurfaceRequest {
    public android.util.Size resolution;

    public void provideSurface(android.view.Surface surface, java.util.concurrent.Executor executor, functions.ValueConsumer onRelease) {
    }
}
