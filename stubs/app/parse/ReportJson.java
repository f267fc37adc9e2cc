// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package app.parse;

public class ReportJson {
    public static Encoder encoder;

    public interface Encoder {
        String encode(report.Report report);
    }
    public static <T> T readEntry(Object p0) { return null; }
    public static <T> T readList(Object p0, Object p1) { return null; }
}
