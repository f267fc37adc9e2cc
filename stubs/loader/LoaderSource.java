// Stands in for Glide's internal load.model.ModelLoader wrapped by a factory.
package loader;

public interface LoaderSource {}
