// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package cache;

public class CacheEntry {
    public boolean isCacheable;
    public CacheKey key;
    public ResourceWrapper resource;

    /**
     * Keeps only key, unlike Glide's reference.
     */
    public CacheEntry(CacheKey key, CacheResource resource, java.lang.ref.ReferenceQueue queue) {
        this.key = key;
    }

    public void clear() {
    }
}
