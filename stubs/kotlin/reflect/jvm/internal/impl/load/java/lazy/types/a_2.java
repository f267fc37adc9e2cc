// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

public class a_2 {
    public a_2(Object context, resolve.TypeParameterResolver typeParameterResolver) {
    }
}
