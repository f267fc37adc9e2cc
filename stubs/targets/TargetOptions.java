// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package targets;

public class TargetOptions {
    public static ConfigOption TARGET_CLASS;
    public static ConfigOption TARGET_NAME;
}
