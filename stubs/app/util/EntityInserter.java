// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package app.util;

public class EntityInserter {
    public <T> T acquire() { return null; }
    public <T> T bind(Object p0, Object p1) { return null; }
    public <T> T release(Object p0) { return null; }
}
