/*
 * Base class for named features that add themselves to a shared static set when constructed. A
 * feature counts as supported when its key appears in FeatureNames.knownNames, and subclasses
 * supply a separate framework-level check.
 */
package app.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class BuildGatedFeature implements FeatureGate {
    public static final HashSet instances = new HashSet();
    public final String label;
    public final String key;

    public BuildGatedFeature(String label, String key) {
        this.label = label;
        this.key = key;
        // Every instance is registered, including subclass instances, since this runs in the base
        // constructor.
        instances.add(this);
    }

    // On eng and userdebug builds a ":dev" variant of the key also counts.
    public boolean isSupported() {
        return FeatureNames.knownNames.contains(key) || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && FeatureNames.knownNames.contains(key.concat(":dev"));
    }

    public abstract boolean isSupportedByFramework();
}
