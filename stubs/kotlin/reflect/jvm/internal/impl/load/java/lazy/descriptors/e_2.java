// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class e_2 {
}
