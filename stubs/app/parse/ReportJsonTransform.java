// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package app.parse;

public class ReportJsonTransform {
    public <T> T parseReport(Object p0) { return null; }
}
