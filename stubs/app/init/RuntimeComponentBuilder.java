// Stands in for datatransport's internal runtime component builder, which the app's merged library copies name (AppContext).
package app.init;

public class RuntimeComponentBuilder {
    public Object context;
    public <T> T build() { return null; }
}
