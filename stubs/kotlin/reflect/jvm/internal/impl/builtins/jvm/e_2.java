// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

public class e_2 {
    public kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e_2 f(descriptors.ClassSymbol classSymbol) {
        return null;
    }
}
