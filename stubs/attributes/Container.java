// Stands in for kotlin-reflect's internal load.java.lazy.types.JavaTypeAttributes.
package attributes;

public final class Container {
    public final kotlin.reflect.jvm.internal.impl.types.TypeUsage usage;
    public final java.util.Set flexibility;

    /**
     * Unlike the library, ignores isRaw and forAnnotation.
     */
    public Container(kotlin.reflect.jvm.internal.impl.types.TypeUsage usage, boolean isRaw, boolean forAnnotation,
                     java.util.Set flexibility, int mask) {
        this.usage = usage;
        this.flexibility = flexibility;
    }
}
