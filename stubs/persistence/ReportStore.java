// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package persistence;

public class ReportStore {
    public static ReportJsonTransform TRANSFORM;
    public static <T> T listReports() { return null; }
    public static <T> T readText(Object p0) { return null; }
}
