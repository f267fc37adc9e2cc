// Stands in for kotlin-reflect's internal resolve.DescriptorUtils.isKindOf.
package classifiers;

public final class KindChecks {
    public static boolean hasKind(Object classifier, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind kind) {
        return classifier instanceof descriptors.ClassDescriptor && ((descriptors.ClassDescriptor) classifier).getKind() == kind;
    }
}
