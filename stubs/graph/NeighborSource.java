// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package graph;

public interface NeighborSource {
    Iterable collectSupertypeDescriptors(Object classifier);
}
