// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiProcessFeature).
package app.compat;

public class FeatureRegistry {
    public static Object MESSAGE_PAYLOAD;
    public static VersionedFeature MULTI_PROCESS = new VersionedFeature();
}
