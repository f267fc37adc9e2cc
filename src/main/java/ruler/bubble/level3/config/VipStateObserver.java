/*
 * Receives each VIP state from a flow and forwards it to a callback on the main dispatcher, but
 * only while the bound activity is neither finishing nor destroyed; states that arrive later are
 * dropped and collection simply continues.
 */
package ruler.bubble.level3.config;

import kotlin.Unit;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import app.functions.UnaryFunction;

public final class VipStateObserver implements FlowCollector<Object> {
    public final AppCompatActivity activity;
    public final UnaryFunction callback;

    public VipStateObserver(AppCompatActivity appCompatActivity, UnaryFunction callback) {
        this.activity = appCompatActivity;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a Boolean; null fails on unboxing and any other type fails
        // the cast.
        boolean booleanValue = (Boolean) value;
        Activity currentActivity = activity;
        // Only deliver the new VIP state while the activity is still alive
        if (!currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            Object output = BuildersKt.withContext(Dispatchers.getMain(), new AppConfig$registerVipState$1$1$1(callback, booleanValue, null), continuation);
            // When withContext suspends, the suspended marker is returned so the flow resumes this
            // collector after the callback has run on the main thread; otherwise Unit ends the
            // emit.
            if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return output;
            }
        }
        return Unit.INSTANCE;
    }
}
