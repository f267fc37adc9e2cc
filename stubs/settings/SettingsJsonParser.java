// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package settings;

public class SettingsJsonParser {
    public SettingsJsonParser(int kind) {
    }

    public model.Settings parse(SettingsJsonParser defaults, org.json.JSONObject json) throws org.json.JSONException {
        return null;
    }
}
