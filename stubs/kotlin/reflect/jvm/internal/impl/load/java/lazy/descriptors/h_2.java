// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class h_2 {
    public descriptors.ClassSymbol w(names.SimpleName name, kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2 javaClass) {
        return null;
    }
}
