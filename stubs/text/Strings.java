// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package text;

public class Strings {
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
