// Stands in for a library-internal type that the app's merged library copies name (ConcretePropertyDescriptor).
package kotlin.reflect.jvm.internal.impl.descriptors;

public class CallableMemberDescriptor {
}
