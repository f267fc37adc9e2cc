// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package request;

public class ImageRequest {
    public <T> T begin() { return null; }
    public <T> T clear() { return null; }
    public boolean isCleared() { return false; }
    public boolean isComplete() { return false; }
}
