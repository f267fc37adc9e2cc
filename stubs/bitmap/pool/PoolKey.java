// Stands in for Glide's internal load.engine.bitmap_recycle key of the attribute strategy.
package bitmap.pool;

public final class PoolKey implements Poolable {
    public final KeyPool pool;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offerToPool() {
        pool.offerLimited(this);
    }
}
