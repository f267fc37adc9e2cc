// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Glide's data fetcher.
package com.bumptech.glide.load.data;

public interface e_2 {
}
