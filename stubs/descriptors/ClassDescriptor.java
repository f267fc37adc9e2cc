// Stands in for kotlin-reflect's internal descriptors.ClassDescriptor.
package descriptors;

public interface ClassDescriptor {
    types.TypeInfo ownType();

    Object scope();

    kotlin.reflect.jvm.internal.impl.descriptors.ClassKind getKind();
}
