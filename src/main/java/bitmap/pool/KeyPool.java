/*
 * Creates pool keys, and the inherited offerLimited returns them to the ArrayDeque that the
 * TypedWrapper(int) constructor builds for kind 0. poolType picks the key class: 0 gives
 * SizedArrayKey and any other value gives PoolKey.
 */
package bitmap.pool;

import android.graphics.Canvas;

import app.util.CanvasHelper;

public final class KeyPool extends TypedWrapper {
    public final int poolType;

    public KeyPool(int kind) {
        super(0);
        this.poolType = kind;
    }

    /**
     * Each call allocates a new key instead of taking one from the deque.
     */
    public final Poolable newKey() {
        switch (this.poolType) {
            case 0:
                return new SizedArrayKey(this);
            default:
                return new PoolKey(this);
        }
    }

    // Key pools have no use for the drawing and value callbacks.
    @Override
    public void drawOverlay(Canvas canvas) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTag() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void processItem(CanvasHelper helper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setValues(String[] values) {
        throw new UnsupportedOperationException();
    }
}
