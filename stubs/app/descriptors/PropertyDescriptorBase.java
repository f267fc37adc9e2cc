// Stands in for a library-internal type that the app's merged library copies name (ConcretePropertyDescriptor).
package app.descriptors;

public class PropertyDescriptorBase {
    public PropertyDescriptorBase(Object containingDeclaration, Object annotations, Object modality, Object visibility,
            boolean isVar, Object name, Object source, Object original,
            kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind kind, boolean lateInit, Object extra) {
    }
}
