// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package function;

public interface Mapper {
    default Object apply(Object p0) { return null; }
    default void attachPreviewSurface(camera.PreviewSurfaceRequest p0) { }
    default shape.CornerValue convert(shape.CornerValue p0) { return null; }
    default Object createComponent(components.ComponentSource p0) { return null; }
    default void c(boolean p0) { }
    default void dispatchLifecycle(lifecycle.LifecycleTarget p0, lifecycle.LifecycleEvent p1) { }
    default insets.WindowInsetsWrapper onApplyWindowInsets(android.view.View p0, insets.WindowInsetsWrapper p1) { return null; }
}
