// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package report;

public class Report {
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
