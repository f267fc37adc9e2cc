// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package crashreport;

public class BreadcrumbHandler {
    public CrashCore core;
}
