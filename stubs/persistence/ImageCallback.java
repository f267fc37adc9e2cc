// Stands in for a library-internal type that the app's merged library copies name (MultiRecord).
package persistence;

public class ImageCallback {
}
