/*
 * Adapts a call into a Kotlin suspend function. The adapter turns the incoming call into a call
 * object, the continuation is taken from the last argument, and a cancellable continuation is set
 * up around the call before the call gets its callback. The kind given to the constructor picks
 * one of two handler and callback pairs; in both paths the result of the cancellable's t() is
 * returned. An exception thrown during setup goes to b_2.a together with the continuation.
 */
package retrofit2;

import ce.f_2;

import gf.c_2;
import gf.e_2;
import gf.j_2;
import gf.k0_2;
import gf.n_2;
import gf.s_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 extends n_2 {
    public final int d;
    public final e_2 e;

    public a_2(k0_2 requestFactory, re.e_2 callFactory, j_2 responseConverter, e_2 callAdapter, int kind) {
        super(requestFactory, callFactory, responseConverter);
        this.d = kind;
        this.e = callAdapter;
    }

    // Case 0 suspends until the body arrives, the other case until the whole response arrives.
    @Override
    public final Object a(s_2 okHttpCall, Object[] args) {
        Object result;
        switch (this.d) {
            case 0:
                e_2 adapter = this.e;
                c_2 call = (c_2) adapter.v(okHttpCall);
                // Kotlin passes the continuation as the last argument of a suspend function; an
                // empty args array would throw here, before the try.
                eb.b_2 continuation = (eb.b_2) args[args.length - 1];
                try {
                    final f_2 cancellable = new f_2(1, IntrinsicsKt.intercepted(continuation));
                    // The cancellable gets a handler built around the call before the call is
                    // given its callback.
                    cancellable.w(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call));
                    call.z(new androidx.lifecycle.OwnerCallback(cancellable, 16));
                    // Whatever t() returns is handed back unchanged as the method's result.
                    result = cancellable.t();
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                } catch (Exception exception) {
                    // A failure while setting up the wait is not rethrown; it is passed with the
                    // continuation to b_2.a, and that result is returned instead.
                    result = b_2.a(exception, continuation);
                }
                return result;
            // Every kind other than 0 takes this branch, not just 1.
            default:
                e_2 responseAdapter = this.e;
                c_2 responseCall = (c_2) responseAdapter.v(okHttpCall);
                eb.b_2 responseContinuation = (eb.b_2) args[args.length - 1];
                try {
                    final f_2 cancellable = new f_2(1, IntrinsicsKt.intercepted(responseContinuation));
                    cancellable.w(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(responseCall));
                    responseCall.z(new r3.b_2(cancellable, 15));
                    result = cancellable.t();
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                } catch (Exception exception) {
                    result = b_2.a(exception, responseContinuation);
                }
                return result;
        }
    }
}
