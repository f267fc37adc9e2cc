// Stands in for a library-internal type that the app's merged library copies name (RulerDao).
package events;

public interface EventCallback {
}
