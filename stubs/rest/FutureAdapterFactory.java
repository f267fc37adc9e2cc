// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package rest;

public class FutureAdapterFactory extends AdapterFactory {
    public static final FutureAdapterFactory INSTANCE = new FutureAdapterFactory();
}
