// Stands in for kotlin-reflect's internal util.Check.
package checks;

public interface DescriptorWrapper {
    boolean accepts(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2 descriptor);

    String getDescription();
}
