// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package guard;

public interface GuardedWork {
}
