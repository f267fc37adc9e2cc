/*
 * Every thread it creates gets the same name, so threads from one factory cannot be told apart by
 * name; the daemon flag decides whether they keep the JVM running.
 */
package threading;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that applies a fixed thread name and a daemon flag.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean isDaemon;

    public NamedThreadFactory(String threadName, boolean isDaemon) {
        this.threadName = threadName;
        this.isDaemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(isDaemon);
        return thread;
    }
}
