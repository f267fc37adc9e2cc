// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Glide's local uri fetcher.
package com.bumptech.glide.load.data;

public class a_2 implements e_2 {
    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int kind) {
    }
}
