// Stands in for a library-internal type that the app's merged library copies name (GuideCallbackHolder).
package u;

public class a1_2 {
}
