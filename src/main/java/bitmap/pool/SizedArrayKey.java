/*
 * Key that matches pooled arrays by element count and array class, and hands itself back to its
 * KeyPool for reuse.
 */
package bitmap.pool;

public final class SizedArrayKey implements Poolable {
    public final KeyPool pool;
    public Class<?> arrayClass;
    public int size;

    public SizedArrayKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offerToPool() {
        // The pool holds at most 20 keys, and a key offered when the pool is full is dropped.
        this.pool.offerLimited(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SizedArrayKey) {
            SizedArrayKey other = (SizedArrayKey) that;
            if (this.size == other.size && this.arrayClass == other.arrayClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, size 8 gives 8*31 plus the class hash, which is 248 when arrayClass is
        // null.
        int result = this.size;
        Class<?> cls = this.arrayClass;
        return (result * 31) + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + '}';
    }
}
