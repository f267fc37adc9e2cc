// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package util;

public class CompositeTask {
    public java.util.Map headers = new java.util.HashMap();

    public CompositeTask(java.util.Map queryParams, String url) {
    }
    public CompositeTask(Object p0, Object p1, Object p2, Object p3) {
    }
    public CompositeTask() {
    }
    public com.android.billingclient.api.k_2 execute() throws java.io.IOException {
        throw new java.io.IOException("No network in this stand-in");
    }
}
