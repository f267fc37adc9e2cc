// Stands in for androidx.webkit's internal ConditionallySupportedFeature.
package app.compat;

public interface FeatureGate {}
