// Stands in for a library-internal type that the app's merged library copies name (VipStateObserver): kotlinx.coroutines' FlowCollector (d = emit).
package app.flow;

public interface c_2 {
    Object d(Object value, eb.b_2 continuation);
}
