// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraimpl;

public class OptionKeys {
    public static OptionKey rotation;
}
