// Stands in for a library-internal type that the app's merged library copies name (MultiStore): the reference cache's
// cleanup task, merged under an androidx package name.
package androidx.core.widget;

public class b_2 implements Runnable {
    public b_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
