// Stands in for a library-internal type that the app's merged library copies name (ConfigHolder).
package config;

public class Config {
}
