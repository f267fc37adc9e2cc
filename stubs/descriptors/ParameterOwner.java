// Stands in for kotlin-reflect's internal descriptors.CallableDescriptor that owns value parameters.
package descriptors;

public interface ParameterOwner {}
