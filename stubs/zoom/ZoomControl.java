// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package zoom;

public interface ZoomControl {
    float getMaxZoom();

    float getMinZoom();
}
