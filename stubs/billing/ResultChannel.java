// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package billing;

public class ResultChannel {
    public void complete(Object result) {
    }
}
