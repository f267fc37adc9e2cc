// Stands in for a library-internal type that the app's merged library copies name (RulerDao).
package flow;

public interface FlowCallback {
}
