// Stands in for a library-internal type that the app's merged library copies name (MultiStore): Room's shared SQLite
// statement, a = acquire and d = release.
package androidx.room;

public class b_2 {
    /**
     * Gives null, unlike Room's acquire.
     */
    public sqlite.DbStatement a() {
        return null;
    }

    public void d(sqlite.DbStatement statement) {
    }
}
