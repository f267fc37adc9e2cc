// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package viewtags;

public class ViewTagger {
    public int endKey;
    public int startKey;
}
