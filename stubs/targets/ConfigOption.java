// Stands in for a library-internal type that the app's merged library copies name (TargetOptions).
package targets;

public class ConfigOption extends camera.ConfigOption {
}
