// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package app.util;

public class ListenerTask {
}
