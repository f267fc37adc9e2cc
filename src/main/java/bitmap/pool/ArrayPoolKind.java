/*
 * Describes one of two array pool types by an integer kind: 0 means byte arrays and any other
 * value means int arrays. For each type it gives an array's length, the bytes per element and a
 * pool name.
 */
package bitmap.pool;

public final class ArrayPoolKind {
    public final int kind;

    public ArrayPoolKind(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be an array of the type that kind selects, or the cast throws ClassCastException.
     */
    public final int getLength(Object obj) {
        switch (this.kind) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int getElementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
