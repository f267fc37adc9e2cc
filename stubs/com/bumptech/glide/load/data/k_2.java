// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Glide's asset path fetcher.
package com.bumptech.glide.load.data;

public class k_2 implements e_2 {
    public k_2(android.content.res.AssetManager assetManager, String path, int kind) {
    }
}
