// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.init;

public class AppComponent {
    public Provider contextProvider;

    /** The component's provider of the runtime (javax.inject.Provider). */
    public interface Provider {
        Object get();
    }
}
