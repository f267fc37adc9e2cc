// Stands in for a library-internal type that the app's merged library copies name (retrofit2/a_2): kotlin.coroutines.intrinsics' intercepted().
package i6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g_2 {
    public static Continuation<Object> s(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
