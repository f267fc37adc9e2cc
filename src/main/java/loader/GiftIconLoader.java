/*
 * Fetches a promoted app's icon through ImageLoader, with a cache path of iconDir plus the package
 * name, so iconDir needs its trailing separator.
 */
package loader;

import android.graphics.Bitmap;

import callback.BitmapCallback;
import gift.GiftItem;
import promotion.ImageLoader;

/** A promoted app's icon (kind 14), cached under the icon folder by package name. */
public final class GiftIconLoader {
    public final int kind;

    public GiftIconLoader(int kind) {
        this.kind = kind;
    }

    public Bitmap loadIcon(String iconDir, GiftItem item, BitmapCallback callback) {
        return ImageLoader.load(item.icon, iconDir + item.packageName, callback);
    }
}
