// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package concurrent;

public interface CompleterAttacher {
    Object attach(androidx.concurrent.futures.b_2 completer) throws Exception;
}
