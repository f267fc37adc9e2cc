// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameracore;

public class UseCaseBuilder {
    public MutableOptions options;
    public UseCaseBuilder(Object p0) {
    }
    public UseCaseBuilder() {
    }
    public <T> T applyDefaults() { return null; }
    public <T> T build() { return null; }
}
