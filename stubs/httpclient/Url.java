// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package httpclient;

public class Url {
    public java.util.List pathSegments;
}
