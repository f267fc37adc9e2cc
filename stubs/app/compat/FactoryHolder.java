// Stands in for a library-internal type that the app's merged library copies name (FeatureNames, MultiProcessFeature):
// the WebView support provider, which reports no features here.
package app.compat;

public class FactoryHolder {
    public static final Factory factory = new Factory();

    public static class Factory {
        /**
         * Always empty; a real provider lists its features.
         */
        public String[] getFeatures() { return new String[0]; }
        public Statics getStatics() { return new Statics(); }
    }

    public static class Statics {
        public boolean isMultiProcessEnabled() { return false; }
    }
}
