// Stands in for a library-internal type that the app's merged library copies name (CombinedFuture).
package futures;

public class CaptureCompleter {
}
