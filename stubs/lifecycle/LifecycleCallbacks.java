// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package lifecycle;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
