// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package cache;

public class CacheEntry {
    public boolean isCacheable;
    public String key;
    public boolean resource;
    public CacheEntry(Object p0, Object p1, Object p2) {
    }
    public CacheEntry() {
    }
    public <T> T clear() { return null; }
}
