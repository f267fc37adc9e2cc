// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package header;

public class ClassHeaderData {
    public Object multifileClassName;
    public Object version;
}
