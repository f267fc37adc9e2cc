// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package startup;

public class SdkStartup {
    public static <T> T onSdkReady() { return null; }
}
