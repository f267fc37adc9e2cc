// Stands in for kotlin-reflect's internal load.java.lazy.descriptors.LazyJavaStaticClassScope.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public interface k_2 {}
