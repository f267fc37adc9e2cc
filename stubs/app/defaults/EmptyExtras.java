// Stands in for a library-internal type that the app's merged library copies name (DefaultExtras): the
// extras with no entries.
package app.defaults;

public final class EmptyExtras extends BaseExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
