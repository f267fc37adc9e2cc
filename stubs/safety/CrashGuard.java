// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package safety;

public class CrashGuard {
}
