// Stands in for a library-internal type that the app's merged library copies name (FunctionDescriptorCopier).
package app.core;

public interface DescriptorBase {
}
