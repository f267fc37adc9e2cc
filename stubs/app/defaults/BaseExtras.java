// Stands in for a library-internal type that the app's merged library copies name (DefaultExtras).
package app.defaults;

public class BaseExtras {
    public final java.util.Map map = new java.util.LinkedHashMap();
}
