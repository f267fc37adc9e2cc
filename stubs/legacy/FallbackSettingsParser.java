// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package legacy;

public class FallbackSettingsParser {
    public FallbackSettingsParser(Object p0) {
    }
    public FallbackSettingsParser() {
    }
}
