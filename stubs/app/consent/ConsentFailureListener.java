// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package app.consent;

public interface ConsentFailureListener {
}
