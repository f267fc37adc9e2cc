// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package encoding;

public class EncoderConfig {
    public static Object INSTANCE;
}
