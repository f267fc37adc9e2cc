// Stands in for a library-internal type that the app's merged library copies name (FunctionDescriptorMarker).
package app.annotated;

public interface DescriptorMarkerBase {
}
