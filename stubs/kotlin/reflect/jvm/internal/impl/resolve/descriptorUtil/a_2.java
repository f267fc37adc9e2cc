// Stands in for kotlin-reflect's internal resolve.descriptorUtil.DescriptorUtilsKt (builtIns of a descriptor).
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

public final class a_2 {
    public static final Object a = new Object();

    public static a_2 j(descriptors.ParameterOwner owner) {
        return new a_2();
    }

    public a_2 k() {
        return this;
    }

    public types.TypeInfo f(types.TypeInfo type) {
        return type;
    }
}
