// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package camera;

public interface UpdateListener {
    default Object applyToDatabase(Object p0) { return null; }
    default async.PendingResult apply(Object p0) { return null; }
    default Object attach(androidx.concurrent.futures.CallbackToFutureAdapter.Completer p0) { return null; }
    default Object create(components.Dependencies p0) { return null; }
    default Object execute() { return null; }
    default void handle(broadcast.Event p0) { }
    default void onAction() { }
    default void onBitmapLoaded(android.graphics.Bitmap p0) { }
    default void onCancel() { }
    default void onFileReady(java.io.File p0) { }
    default void onUpdate(camera.UpdateSource p0) { }
}
