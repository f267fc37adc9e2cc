// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package schema;

public class IndexInfo {
}
