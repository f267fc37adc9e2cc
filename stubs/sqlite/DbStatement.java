// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package sqlite;

public class DbStatement {
    public <T> T bindLong(Object p0, Object p1) { return null; }
    public <T> T bindNull(Object p0) { return null; }
    public <T> T bindString(Object p0, Object p1) { return null; }
    public <T> T executeInsert() { return null; }
}
