// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): a Graph request's callback.
package callbacks;

public class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
