// Stands in for a library-internal type that the app's merged library copies name (FeatureNames, MultiProcessFeature).
package app.compat;

public class FactoryHolder {
    public static Object factory;
}
