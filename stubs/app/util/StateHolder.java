// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, ResourceReleaseConsumer).
package app.util;

public class StateHolder {
    public Object pending;
}
