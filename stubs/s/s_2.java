// Stands in for a library-internal type that the app's merged library copies name (DispatchRunnable, MultiTaskHandler).
package s;

public class s_2 {
}
