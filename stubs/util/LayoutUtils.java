// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package util;

public class LayoutUtils {
    public static boolean isDisabled() {
        return true;
    }

    public static java.io.File getReportDir() {
        return null;
    }

    public static org.json.JSONObject readReport(String fileName) {
        return null;
    }

    public static void sendReports(String name, org.json.JSONArray reports, com.facebook.d_2 callback) {
    }
}
