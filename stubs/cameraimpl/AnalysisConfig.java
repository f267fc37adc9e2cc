// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraimpl;

public class AnalysisConfig {
    public static Object depth;
    public static OptionKey strategy;
    public AnalysisConfig(Object p0) {
    }
    public AnalysisConfig() {
    }
}
