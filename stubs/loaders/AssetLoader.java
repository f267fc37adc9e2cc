// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package loaders;

public class AssetLoader extends loaders.Loader {
    public AssetLoader(Object p0, Object p1, Object p2) {
    }
    public AssetLoader() {
    }
}
