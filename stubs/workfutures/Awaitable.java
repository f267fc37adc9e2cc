// Stands in for a library-internal type that the app's merged library copies name (DispatchRunnable).
package workfutures;

public class Awaitable {
}
