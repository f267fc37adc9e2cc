// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package tasks;

/**
 * Gathers many unrelated callback and accessor signatures into one interface; each has a default
 * body that does nothing or returns null or false, so an implementer overrides only the ones it
 * uses.
 */
public interface ResultCallback {
    default Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer p0) { return null; }
    default org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView p0) { return null; }
    default void findOptions(app.dispatch.MultiTaskHandler p0) { }
    default config.OptionConfig getConfig() { return null; }
    default org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface getDropDataProvider() { return null; }
    default org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics() { return null; }
    default boolean hasOption(config.ConfigOption p0) { return false; }
    default boolean isEnabled() { return false; }
    default insets.InsetsSnapshot onApplyWindowInsets(android.view.View p0, insets.InsetsSnapshot p1) { return null; }
    default void onCancel() { }
    default void onComplete(com.facebook.ads.MediaView p0) { }
    default void onEnterFullscreen(com.facebook.ads.MediaView p0) { }
    default void onError(String p0) { }
    default void onExitFullscreen(com.facebook.ads.MediaView p0) { }
    default void onFailure(Throwable p0) { }
    default void onFullscreenBackground(com.facebook.ads.MediaView p0) { }
    default void onFullscreenForeground(com.facebook.ads.MediaView p0) { }
    default void onPause(com.facebook.ads.MediaView p0) { }
    default void onPlay(com.facebook.ads.MediaView p0) { }
    default void onResult(Object p0) { }
    default void onSuccess(Object p0) { }
    default void onVolumeChange(com.facebook.ads.MediaView p0, float p1) { }
    default java.util.Set optionSet() { return null; }
    default java.util.Set prioritiesOf(config.ConfigOption p0) { return null; }
    default androidx.camera.core.impl.Config.OptionPriority priorityOf(config.ConfigOption p0) { return null; }
    default Object retrieveOrDefault(config.ConfigOption p0, Object p1) { return null; }
    default Object retrieveWithPriority(config.ConfigOption p0, androidx.camera.core.impl.Config.OptionPriority p1) { return null; }
    default Object retrieve(config.ConfigOption p0) { return null; }
    default String[] supportedFeatures() { return null; }
    default classfile.ArgumentVisitor visitAnnotation(names.ClassRef p0, names.IdentName p1) { return null; }
    default classfile.ArrayVisitor visitArray(names.IdentName p0) { return null; }
    default void visitClassLiteral(names.IdentName p0, constants.ClassLiteral p1) { }
    default void visitEnd() { }
    default void visitEnum(names.IdentName p0, names.ClassRef p1, names.IdentName p2) { }
    default void visit(names.IdentName p0, Object p1) { }
}
