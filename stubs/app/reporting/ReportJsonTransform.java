// Stands in for a library-internal type that the app's merged library copies name (ReportSender).
package app.reporting;

public class ReportJsonTransform extends app.parse.ReportJsonTransform {
}
