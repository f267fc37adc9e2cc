// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package futures;

public class CombinedFuture {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
}
