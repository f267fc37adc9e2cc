// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): Room's framework database (y = query).
package androidx.sqlite.db.framework;

import android.database.Cursor;

public abstract class b_2 {
    public abstract Cursor y(String sql);
}
