// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): Room's TableInfo index.
package schema;

import java.util.List;

public class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    /**
     * Keeps orders as given, whereas Room fills a null or empty list with ASC for each column.
     */
    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
