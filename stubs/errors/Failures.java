// Stands in for a library-internal type that the app's merged library copies name (WebViewApis).
package errors;

public class Failures {
    public static <T> T raise() { return null; }
}
