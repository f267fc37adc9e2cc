// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

public class b_2 {
}
