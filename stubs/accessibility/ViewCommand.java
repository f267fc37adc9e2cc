// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiDelegate).
package accessibility;

public interface ViewCommand {
    default loaders.Loader buildLoader(loaders.LoaderRegistry p0) { return null; }
    default Iterable collectSupertypeDescriptors(Object p0) { return null; }
    default Object createAppUpdateManager() { return null; }
    default com.bumptech.glide.load.data.DataFetcher createAssetFetcher(android.content.res.AssetManager p0, String p1) { return null; }
    default Object createEmitterFlow(emitters.Emitter p0) { return null; }
    default com.bumptech.glide.load.data.DataFetcher createUriFetcher(android.net.Uri p0) { return null; }
    default float getMaxZoom() { return 0; }
    default float getMinZoom() { return 0; }
    default java.lang.reflect.Type getType() { return null; }
    default Object get() { return null; }
    default void logEvent(android.os.Bundle p0, String p1) { }
    default Object lookupOptional(Object p0) { return null; }
    default void onAttach(cameraconfig.ConfigBuilder p0) { }
    default void onCaptureCompleted(android.hardware.camera2.TotalCaptureResult p0) { }
    default void onDestroy() { }
    default void onStart() { }
    default void onStop() { }
    default boolean onViewTapped(android.view.View p0) { return false; }
    default void setImage(android.graphics.Bitmap p0) { }
    default void setTarget(crashreport.BreadcrumbHandler p0) { }
    default void updateDigest(byte[] p0, Object p1, java.security.MessageDigest p2) { }
}
