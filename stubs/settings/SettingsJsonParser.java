// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package settings;

public class SettingsJsonParser {
    public SettingsJsonParser(Object p0) {
    }
    public SettingsJsonParser() {
    }
}
