// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.destination;

public class Destination extends app.init.ExtendedDestination {
    public String extra;
    public String key;
    public static java.util.Set supportedEncodings;
}
