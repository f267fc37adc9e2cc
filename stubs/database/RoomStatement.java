// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package database;

public class RoomStatement {
    public static <T> T acquire(Object p0, Object p1) { return null; }
    public <T> T release() { return null; }
}
