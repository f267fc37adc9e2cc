// Stands in for kotlin-reflect's internal descriptors.TypeParameterDescriptor set of a usage.
package typeparameters;

public interface TypeParameterSet {}
