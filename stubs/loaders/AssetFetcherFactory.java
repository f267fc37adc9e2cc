// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package loaders;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 createAssetFetcher(android.content.res.AssetManager assetManager, String path);
}
