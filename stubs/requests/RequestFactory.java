// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): the Graph API's POST request factory.
package requests;

import com.facebook.AccessToken;
import com.facebook.x_2;

public class RequestFactory {
    public static x_2 newRequest(AccessToken accessToken, String graphPath, Object graphObject, Object callback) {
        // The graphObject argument is dropped here, whereas Facebook's newPostRequest attaches it
        // to the request it returns.
        x_2 request = new x_2(accessToken, graphPath, null, "POST", callback);
        request.j(callback);
        return request;
    }
}
