// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package graphics;

public class InsetValues {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
