// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils, ParserDispatcher).
package com.facebook;

public class q {
    public static q a;
    public static android.content.Context a() {
        return null;
    }
    public static <T> T b() { return null; }
    public static <T> T c() { return null; }
}
