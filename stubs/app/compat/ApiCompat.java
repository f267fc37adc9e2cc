// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): the JavaScript reply
// proxy.
package app.compat;

public class ApiCompat {
}
