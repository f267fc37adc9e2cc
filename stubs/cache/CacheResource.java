// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package cache;

public class CacheResource {
    public CacheResource(ResourceWrapper resource, boolean cacheable, boolean recyclable, CacheKey key, com.bumptech.glide.load.engine.c_2 listener) {
    }
}
