// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package capture;

public class InstallIdProvider {
}
