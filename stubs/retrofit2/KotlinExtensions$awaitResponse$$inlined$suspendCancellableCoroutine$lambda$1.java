// Stands in for a library-internal type that the app's merged library copies name (retrofit2/a_2): the call-cancelling handler of Retrofit's KotlinExtensions.
package retrofit2;

/**
 * Only keeps the call, whereas Retrofit's handler cancels that call when the awaiting coroutine is
 * cancelled.
 */
public final class KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1 {
    public final Object call;

    public KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(Object call) {
        this.call = call;
    }
}
