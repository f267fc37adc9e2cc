// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package kotlin.reflect.jvm.internal;

public class k_2 {
}
