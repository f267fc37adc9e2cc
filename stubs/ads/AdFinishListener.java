// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package ads;

public interface AdFinishListener {
    void onFinish(String event);
}
