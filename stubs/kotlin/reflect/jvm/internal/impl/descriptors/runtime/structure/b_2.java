// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

public class b_2 {
    public final Class a;

    public b_2(Class klass) {
        this.a = klass;
    }

    public names.TypeKey d() {
        return null;
    }
}
