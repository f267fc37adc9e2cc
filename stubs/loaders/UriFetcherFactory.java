// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiDelegate).
package loaders;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createUriFetcher(android.net.Uri uri);
}
