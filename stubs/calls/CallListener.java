// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package calls;

public interface CallListener {
    void onFailure(RequestCall call, Throwable error);

    void onSuccess(RequestCall call, CallResponse response);
}
