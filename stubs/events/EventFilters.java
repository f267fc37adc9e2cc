// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package events;

public class EventFilters {
    public static Object excludedEvents;
    public static Object excludedOrigins;
    public static Object excludedParams;
}
