// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package descriptors;

public class Classifier {
    public Classifier original() {
        return null;
    }

    public Constructor typeConstructor() {
        return null;
    }

    /** The type constructor: its supertypes and its declaration. */
    public interface Constructor {
        Iterable supertypes();

        Classifier descriptor();
    }
}
