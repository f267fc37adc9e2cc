// Stands in for a library-internal type that the app's merged library copies name (Url).
package httpclient;

public class List {
}
