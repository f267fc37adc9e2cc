// Stands in for a library-internal type that the app's merged library copies name (retrofit2/a_2): the response-awaiting callback of Retrofit's KotlinExtensions.
package r3;

public final class b_2 {
    public final Object continuation;
    public final int kind;

    public b_2(Object continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
