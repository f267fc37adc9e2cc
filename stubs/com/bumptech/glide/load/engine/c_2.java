// Stands in for a library-internal type that the app's merged library copies name (MultiStore): Glide's engine, told
// when a cached resource is released.
package com.bumptech.glide.load.engine;

public class c_2 {
    public void e(cache.CacheKey key, cache.CacheResource resource) {
    }
}
