// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package bytes;

public class ByteSequence {
    public boolean isBalanced() {
        return false;
    }

    public int size() {
        return 0;
    }
}
