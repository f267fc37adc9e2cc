// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package descriptors;

public class Classifier {
    public <T> T original() { return null; }
    public <T> T typeConstructor() { return null; }
}
