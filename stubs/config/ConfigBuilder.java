// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package config;

public class ConfigBuilder {
    public MutableOptions options;
    public ConfigBuilder(Object p0) {
    }
    public ConfigBuilder() {
    }
    public <T> T applyAnalysisDefaults() { return null; }
    public <T> T applyDisplayDefaults() { return null; }
    public <T> T applyPreviewDefaults() { return null; }
    public <T> T build() { return null; }
}
