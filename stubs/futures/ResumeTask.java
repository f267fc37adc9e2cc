// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, SessionHelper).
package futures;

public class ResumeTask {
    public ResumeTask(Object p0, Object p1, Object p2) {
    }
    public ResumeTask() {
    }
}
