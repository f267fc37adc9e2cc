// Stands in for a library-internal type that the app's merged library copies name (MultiProcessFeature).
package app.compat;

public class VersionedFeature {
    public VersionedFeature(Object p0, Object p1, Object p2) {
    }
    public VersionedFeature() {
    }

    /** The framework and the WebView APK report no features here. */
    public boolean isSupported() {
        return false;
    }
}
