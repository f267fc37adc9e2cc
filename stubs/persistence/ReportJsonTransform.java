// Stands in for a library-internal type that the app's merged library copies name (ReportStore).
package persistence;

public class ReportJsonTransform extends app.parse.ReportJsonTransform {
}
