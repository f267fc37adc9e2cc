// Stands in for a library-internal type that the app's merged library copies name (NonEmptyStorage).
package keyed;

public class StorageManager {
}
