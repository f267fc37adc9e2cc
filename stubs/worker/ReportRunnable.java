// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package worker;

public class ReportRunnable implements Runnable {
    public ReportRunnable(Object p0, Object p1, Object p2, Object p3) {
    }

    public ReportRunnable() {
    }

    @Override
    public void run() {
    }
}
