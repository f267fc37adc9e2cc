/*
 * Contract for a pool that hands out Bitmaps by width, height and config, takes them back, and
 * drops them on request.
 */
package bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
