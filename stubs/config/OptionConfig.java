// Stands in for a library-internal type that the app's merged library copies name (ResultCallback, RulerCallbackHolder).
package config;

public class OptionConfig {
    public static <T> T findOptions(Object p0) { return null; }
}
