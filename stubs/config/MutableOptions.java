// Stands in for a library-internal type that the app's merged library copies name (ConfigBuilder).
package config;

public class MutableOptions extends cameraimpl.MutableOptions {
}
