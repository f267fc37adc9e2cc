// Stands in for a library-internal type that the app's merged library copies name (MultiProvider).
package common;

public class CaptureCompleter {
}
