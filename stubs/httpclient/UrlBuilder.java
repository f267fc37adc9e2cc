// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package httpclient;

public class UrlBuilder {
    public <T> T build() { return null; }
    public <T> T parse(Object p0, Object p1) { return null; }
}
