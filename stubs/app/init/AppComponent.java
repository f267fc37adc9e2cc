// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.init;

public class AppComponent {
    public Object contextProvider;
}
