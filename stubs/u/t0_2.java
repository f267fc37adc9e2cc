// Stands in for a library-internal type that the app's merged library copies name (GuideCallbackHolder).
package u;

public class t0_2 {
    public <T> T a(Object p0) { return null; }
}
