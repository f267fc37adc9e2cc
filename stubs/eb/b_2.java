// Stands in for a library-internal type that the app's merged library copies name (retrofit2/a_2): a Kotlin continuation.
package eb;

public interface b_2 extends kotlin.coroutines.Continuation<Object> {
}
