/*
 * Adds a runtime check on top of a versioned WebView feature. Once the base check passes and the
 * MULTI_PROCESS flag is enabled, the feature reports whatever the factory's statics say about
 * multi-process mode. If the registry's MULTI_PROCESS feature is unsupported at that point, the
 * call throws instead of returning false.
 */
package app.compat;

import app.util.DateWindowUtils;
import app.webview.WebViewSupport;

public final class MultiProcessFeature extends VersionedFeature {
    public MultiProcessFeature(String label, String key, int minimumWebViewPackageVersion) {
        super(label, key, minimumWebViewPackageVersion);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (DateWindowUtils.isFeatureEnabled("MULTI_PROCESS")) {
            int state = WebViewSupport.state;
            if (!FeatureRegistry.MULTI_PROCESS.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return FactoryHolder.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
