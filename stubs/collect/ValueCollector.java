// Stands in for kotlin-reflect's internal annotation array-argument visitor collecting strings.
package collect;

public interface ValueCollector {
    void addIfString(Object obj);

    void flush();
}
