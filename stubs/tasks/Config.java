// Stands in for a library-internal type that the app's merged library copies name (ResultCallback).
package tasks;

public class Config {
}
