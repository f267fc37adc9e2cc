// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
    default loaders.Loader buildLoader(loaders.MultiLoaderFactory p0) { return null; }
    default content.ContentData build() { return null; }
    default com.bumptech.glide.load.data.DataFetcher createDataFetcher(android.net.Uri p0) { return null; }
    default Object createUpdateManager() { return null; }
    default void finishActivity() { }
    default camera.UseCaseConfig getHandle() { return null; }
    default camera.Options getOptions() { return null; }
    default String[] getSupportedFeatures() { return null; }
    default void logAdImpression(android.os.Bundle p0) { }
    default void onFailure(calls.RequestCall p0, Throwable p1) { }
    default void onFinish(String p0) { }
    default void onRelease() { }
    default void onSuccess(calls.RequestCall p0, calls.CallResponse p1) { }
    default boolean onViewClick(android.view.View p0) { return false; }
    default void setExtras(android.os.Bundle p0) { }
    default void setLinkUri(android.net.Uri p0) { }
    default void setSource(int p0) { }
    default void updateDigest(byte[] p0, Object p1, java.security.MessageDigest p2) { }
}
