/*
 * Stores a callback and a VIP flag as a two-argument coroutine block; running it ignores the scope
 * and continuation and returns whatever the callback gives for the stored flag.
 */
package ruler.bubble.level3.config;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.functions.UnaryFunction;

/** The VIP state's delivery on the main thread (VipStateObserver): hands the state to the callback. */
public final class AppConfig$registerVipState$1$1$1 implements Function2<Object, Continuation<Object>, Object> {
    public final UnaryFunction callback;
    public final boolean isVip;

    /**
     * The continuation argument is accepted but never stored.
     */
    public AppConfig$registerVipState$1$1$1(UnaryFunction callback, boolean isVip, Continuation<Object> continuation) {
        this.callback = callback;
        this.isVip = isVip;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return callback.invoke(isVip);
    }
}
