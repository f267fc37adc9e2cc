// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package request;

public class RequestFactory {
    /**
     * Returns null, whereas Facebook's newPostRequest always builds a POST request that carries
     * the payload.
     */
    public static Object newPostRequest(Object accessToken, String path, org.json.JSONObject payload, com.facebook.d_2 callback) {
        return null;
    }
}
