// Stands in for a library-internal type that the app's merged library copies name (ConfigOption, DelegateHandler, ResultCallback, RulerCallbackHolder).
package config;

public class ConfigOption {
}
