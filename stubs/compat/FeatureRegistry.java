// Stands in for androidx.webkit's internal WebViewGlueCommunicator.
package compat;

public final class FeatureRegistry {
    public static final FeatureRegistry instance = new FeatureRegistry();
}
