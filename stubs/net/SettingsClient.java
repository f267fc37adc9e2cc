// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package net;

public class SettingsClient {
    public String url;

    public static void applyHeaders(util.CompositeTask request, model.SettingsRequest settingsRequest) {
    }

    public static java.util.HashMap buildQueryParams(model.SettingsRequest request) {
        return new java.util.HashMap();
    }
}
