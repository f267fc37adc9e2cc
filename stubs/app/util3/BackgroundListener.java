// Stands in for a library-internal type that the app's merged library copies name (BackgroundChangeListener).
package app.util3;

public class BackgroundListener {
    public static ManagedApp app;
}
