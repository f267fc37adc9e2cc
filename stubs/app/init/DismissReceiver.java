// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.init;

public class DismissReceiver {
    public Object context;
    public <T> T build() { return null; }
}
