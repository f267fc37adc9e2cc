// Stands in for androidx.webkit's BoundaryInterfaceReflectionUtil (org.chromium.support_lib_boundary.util), which the app's merged library copies name (RulerCallbackHolder).
package proxies;

public class BoundaryInterfaceReflectionUtil {
    /**
     * Always null here, whereas androidx.webkit wraps a non-null handler in a proxy that
     * implements the given class.
     */
    public static <T> T castToSuppLibClass(Object p0, Object p1) { return null; }
}
