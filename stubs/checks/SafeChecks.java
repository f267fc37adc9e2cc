// Stands in for a library-internal type that the app's merged library copies name (TorchControl).
package checks;

public class SafeChecks {
    public static <T> T evaluate(Object p0) { return null; }
}
