// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class g_2 {
    public Scope b0;

    public static class Scope {
        public h_2 d;
    }
}
