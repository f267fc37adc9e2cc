// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): CallbackToFutureAdapter's SafeFuture.
package concurrent;

public class CompleterFuture {
    public final Delegate delegate = new Delegate();

    public CompleterFuture(Object completer) {
    }

    /** The future the completer settles. */
    public static class Delegate {
        public Throwable exception;

        /**
         * Always true here; a real future that is already settled returns false.
         */
        public boolean setException(Throwable throwable) {
            exception = throwable;
            return true;
        }
    }
}
