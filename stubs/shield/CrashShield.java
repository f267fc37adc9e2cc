// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package shield;

public class CrashShield {
    public static boolean enabled;

    public static void handle(Object owner, Throwable error) {
    }

    public static boolean isDisabled(Object owner) {
        return false;
    }
}
