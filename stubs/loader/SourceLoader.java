// Stands in for Glide's internal load.model ModelLoader built from another loader.
package loader;

public final class SourceLoader implements Loader {
    public final LoaderSource source;
    public final int kind;

    public SourceLoader(LoaderSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
