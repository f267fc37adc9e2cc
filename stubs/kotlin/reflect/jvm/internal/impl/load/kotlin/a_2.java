// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class a_2 {
}
