// Stands in for a library-internal type that the app's merged library copies name (NetworkStateMonitor).
package connectivity;

public class ImageLoader {
}
