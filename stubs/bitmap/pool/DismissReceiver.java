// Stands in for Glide's internal load.engine.bitmap_recycle.Poolable.
package bitmap.pool;

public interface DismissReceiver {
    void offerToPool();
}
