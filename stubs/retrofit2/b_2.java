// Stands in for a library-internal type that the app's merged library copies name (retrofit2/a_2): Retrofit's KotlinExtensions.suspendAndThrow, which rethrows the call's exception.
package retrofit2;

public final class b_2 {
    public static Object a(Exception exception, Object continuation) {
        // Throws at once and ignores the continuation, whereas Retrofit first resumes on
        // Dispatchers.Default and throws there.
        return b_2.<RuntimeException>rethrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> Object rethrow(Exception exception) throws E {
        throw (E) exception;
    }
}
