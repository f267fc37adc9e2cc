// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package bytes;

public class RopeSequence extends bytes.ByteSequence {
    public ByteSequence left;
    public static int[] minLengthByDepth;
    public ByteSequence right;
    public int totalLength;
    public RopeSequence(ByteSequence left, ByteSequence right) {
    }
    public RopeSequence() {
    }
}
