/*
 * Receives the result of a promotion image load and puts it in the stored view. A null bitmap
 * leaves whatever the view showed before.
 */
package callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a loaded promotion image in its view; kind tells which image of which screen it is. */
public final class BitmapCallback {
    public final ImageView view;
    public final int kind;

    public BitmapCallback(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
