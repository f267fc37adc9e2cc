// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package bytes;

public class ByteSequence {
    public <T> T isBalanced() { return null; }
    public <T> T size() { return null; }
}
