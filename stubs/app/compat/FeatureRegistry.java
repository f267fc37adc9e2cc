// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiProcessFeature).
package app.compat;

public class FeatureRegistry {
    public static VersionedFeature MESSAGE_PAYLOAD = new VersionedFeature();
    public static VersionedFeature MULTI_PROCESS = new VersionedFeature();
}
