// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate, DelegateHandler):
// the uri fetcher factory, under either method name those copies give it.
package loaders;

public interface UriFetcherFactory {
    default com.bumptech.glide.load.data.e_2 createUriFetcher(android.net.Uri uri) {
        return null;
    }

    default com.bumptech.glide.load.data.e_2 createDataFetcher(android.net.Uri uri) {
        return null;
    }
}
