// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package appcore;

public class CoreApp {
    public static <T> T getKey() { return null; }
}
