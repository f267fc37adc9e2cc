/*
 * Reads the factory's feature names once into a static lookup set.
 */
package app.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureNames {
    public static final HashSet knownNames = new HashSet(Arrays.asList(FactoryHolder.factory.getFeatures()));
}
