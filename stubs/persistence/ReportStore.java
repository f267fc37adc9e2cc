// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package persistence;

public class ReportStore {
    public static app.parse.ReportJsonTransform TRANSFORM;

    public ReportStore(MultiRecord client, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
    }

    public java.util.ArrayList listReports() {
        return new java.util.ArrayList();
    }

    public static String readText(java.io.File file) throws java.io.IOException {
        throw new java.io.IOException("No reports in this stand-in");
    }
}
