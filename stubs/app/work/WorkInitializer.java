// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.work;

public class WorkInitializer {
    public java.util.concurrent.Executor executor;
}
