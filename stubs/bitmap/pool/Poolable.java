// Stands in for Glide's internal load.engine.bitmap_recycle.Poolable, under its own name.
package bitmap.pool;

public interface Poolable {
    void offerToPool();
}
