// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package config;

public interface ConfigSource {
}
