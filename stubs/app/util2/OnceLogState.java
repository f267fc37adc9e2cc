// Stands in for a library-internal type that the app's merged library copies name (OnceLogger).
package app.util2;

public class OnceLogState {
    public static java.util.HashSet loggedOnce;
}
