// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package cache;

public class CacheThreadFactory implements java.util.concurrent.ThreadFactory {
    public CacheThreadFactory(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
