// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package legacy;

public class FallbackSettingsParser extends settings.SettingsJsonParser {
    public FallbackSettingsParser(int kind) {
        super(kind);
    }
}
