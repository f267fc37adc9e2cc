// Stands in for kotlin-reflect's internal types.KotlinType of a receiver value.
package app.attributes;

public interface DescriptorSubstitutions {
    descriptors.Classifier.Constructor getConstructor();
}
