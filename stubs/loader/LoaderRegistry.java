// Stands in for Glide's internal load.model.MultiModelLoaderFactory.
package loader;

public interface LoaderRegistry {}
