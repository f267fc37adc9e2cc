// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package net;

public class SettingsClient {
    public Object url;
    public static <T> T applyHeaders(Object p0, Object p1) { return null; }
    public static <T> T buildQueryParams(Object p0) { return null; }
}
