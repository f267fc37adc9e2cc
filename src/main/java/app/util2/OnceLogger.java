/*
 * Keeps a shared set of messages already seen. Both logOnce variants record a message the first
 * time and return early when it repeats.
 */
package app.util2;

import java.util.HashSet;

public abstract class OnceLogger {
    public static final OnceLogState instance = new OnceLogState();

    /**
     * Touching instance triggers class initialisation, which creates the shared state.
     */
    public static void init() {
        instance.getClass();
    }

    public static void logOnce(String message) {
        instance.getClass();
        HashSet hashSet = OnceLogState.loggedOnce;
        // Only the exact message string decides whether a call counts as a repeat.
        if (hashSet.contains(message)) {
            return;
        }
        hashSet.add(message);
    }

    public static void logOnceWithThrowable(String message, Throwable throwable) {
        instance.getClass();
        HashSet hashSet = OnceLogState.loggedOnce;
        if (hashSet.contains(message)) {
            return;
        }
        hashSet.add(message);
    }
}
