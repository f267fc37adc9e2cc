// Stands in for a library-internal type that the app's merged library copies name (a_2): kotlinx.coroutines' CancellableContinuationImpl.
package ce;

public class f_2 {
    public f_2(int mode, Object delegate) {
    }
    public f_2() {
    }
    public void w(Object cancelHandler) {
    }
    public <T> T t() { return null; }
}
