// Stands in for a library-internal type that the app's merged library copies name (ResultCallback, RulerCallbackHolder).
package names;

public class IdentName {
    public <T> T asText() { return null; }
}
