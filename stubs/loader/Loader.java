// Stands in for Glide's internal load.model.ModelLoader.
package loader;

public interface Loader {}
