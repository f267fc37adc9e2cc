// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package camera;

public interface ConfigBuilder {
    Options getOptions();

    UseCaseConfig getHandle();
}
