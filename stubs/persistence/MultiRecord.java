// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package persistence;

public class MultiRecord {
    public Object fifth;
    public Object first;
    public Object fourth;
    public Object second;
    public Object sixth;
    public Object third;
    public <T> T build() { return null; }
}
