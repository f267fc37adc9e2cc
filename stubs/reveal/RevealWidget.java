// Stands in for a library-internal type that the app's merged library copies name (SessionHelper): the view
// group that draws a circular reveal.
package reveal;

public interface RevealWidget {
    void drawBase(android.graphics.Canvas canvas);

    boolean isBaseOpaque();
}
