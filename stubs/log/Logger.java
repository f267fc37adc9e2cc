// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package log;

public class Logger {
    public static Logger DEFAULT;
    public boolean canLog(int level) {
        return false;
    }
}
