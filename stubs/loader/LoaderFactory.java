// Stands in for Glide's internal load.model.ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    Loader createIterator(LoaderRegistry list);
}
