// Stands in for kotlin-reflect's internal descriptors.FunctionDescriptor checked by util.Check.
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

public interface a_2 {}
