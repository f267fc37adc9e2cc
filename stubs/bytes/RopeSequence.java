// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package bytes;

public class RopeSequence extends bytes.ByteSequence {
    public ByteSequence left;
    public static int[] minLengthByDepth;
    public ByteSequence right;
    public static Object totalLength;
    public RopeSequence(Object p0, Object p1) {
    }
    public RopeSequence() {
    }
}
