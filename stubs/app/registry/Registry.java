// Stands in for a library-internal type that the app's merged library copies name (ThrottledReportSender).
package app.registry;

public class Registry {
}
