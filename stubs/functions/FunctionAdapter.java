// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package functions;

public class FunctionAdapter {
    public FunctionAdapter(Object p0) {
    }
    public FunctionAdapter() {
    }
}
