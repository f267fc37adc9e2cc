// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package breadcrumbs;

public interface BreadcrumbRegistration {
    void setTarget(crashreport.BreadcrumbHandler handler);
}
