// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package events;

public class EventFilters {
    public static java.util.Set<String> excludedEvents = new java.util.HashSet<>();
    public static java.util.Set<String> excludedOrigins = new java.util.HashSet<>();
    public static java.util.List<String> excludedParams = new java.util.ArrayList<>();
}
