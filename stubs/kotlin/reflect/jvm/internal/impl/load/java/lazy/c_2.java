// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

public class c_2 {
    public java.util.List c(names.TypeKey fqName) {
        return null;
    }
}
