// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraimpl;

public class ConfigFactory {
    public static <T> T fromOptions(Object p0) { return null; }
}
