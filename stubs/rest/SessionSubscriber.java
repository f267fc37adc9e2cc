// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package rest;

public class SessionSubscriber extends app.registry.Registry {
}
