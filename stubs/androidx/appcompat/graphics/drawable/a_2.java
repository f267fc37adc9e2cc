// Stands in for R8-outlined helpers that the app's merged library copies name: a string join (AppContext) and a
// linear interpolation from start to end by fraction (the weather widgets; their start and offset are the same value).
package androidx.appcompat.graphics.drawable;

public final class a_2 {
    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    public static String n(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static float b(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
