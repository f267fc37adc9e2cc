// Stands in for a library-internal type that the app's merged library copies name (PointMath).
package element;

public class NamedElement {
    public <T> T getName() { return null; }
}
