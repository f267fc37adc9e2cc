// Stands in for a library-internal type that the app's merged library copies name (SharedHolder).
package app.holder;

public class HolderState {
}
