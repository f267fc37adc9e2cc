// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package metadata;

public class UserIdStore {
    public static <T> T getUserId() { return null; }
}
