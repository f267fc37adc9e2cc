// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): CallbackToFutureAdapter.Completer (a tag, b future, c cancellation future; b() fails the future).
package androidx.concurrent.futures;

import concurrent.CompleterFuture;
import concurrent.PendingFuture;

public final class b_2 {
    public Object a;
    public CompleterFuture b;
    public PendingFuture c;

    /**
     * Unlike the library, fields stay set after failing.
     */
    public boolean b(Throwable throwable) {
        return b != null && b.delegate.setException(throwable);
    }
}
