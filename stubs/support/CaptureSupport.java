// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package support;

public class CaptureSupport {
    public static int flags;
}
