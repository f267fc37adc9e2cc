// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package config;

public class DataCollectionConfig {
    public static <T> T isEnabled() { return null; }
}
