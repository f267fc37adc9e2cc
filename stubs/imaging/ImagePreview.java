// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package imaging;

public class ImagePreview {
    public android.widget.ImageView imageView;
}
