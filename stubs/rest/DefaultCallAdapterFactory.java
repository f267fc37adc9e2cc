// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package rest;

public class DefaultCallAdapterFactory extends rest.AdapterFactory {
    public DefaultCallAdapterFactory(Object p0) {
    }
    public DefaultCallAdapterFactory() {
    }
}
