// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package database;

public class DatabaseBase {
    public <T> T assertNotMainThread() { return null; }
    public <T> T beginTransaction() { return null; }
    public <T> T endTransaction() { return null; }
    public <T> T query(Object p0, Object p1) { return null; }
    public <T> T setTransactionSuccessful() { return null; }
}
