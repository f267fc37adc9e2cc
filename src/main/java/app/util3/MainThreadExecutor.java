/*
 * Executor that posts each runnable to the main looper's queue, so tasks run later on the main
 * thread in posting order, never inline.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
