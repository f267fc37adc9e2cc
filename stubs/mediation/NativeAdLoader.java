// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package mediation;

public class NativeAdLoader {
    public static Object nativeAdCallback;
}
