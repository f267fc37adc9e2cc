// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package bitmaps;

public interface BitmapConsumer {
    void setImage(android.graphics.Bitmap bitmap);
}
