// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package rest;

public class Platform {
    public static Platform CURRENT;
    public boolean extendedTypes;
    public <T> T callbackExecutor() { return null; }
}
