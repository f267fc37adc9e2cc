// Stands in for a library-internal type that the app's merged library copies name (WorkInitializer).
package app.work;

public class Executor {
}
