// Stands in for an R8-outlined string builder that the app's merged library copies name (AppContext): joins its parts.
package androidx.appcompat.graphics.drawable;

public final class a_2 {
    public static String n(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
