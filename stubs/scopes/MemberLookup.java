// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package scopes;

public class MemberLookup {
    public descriptors.Classifier findClassifier(names.SimpleName name, kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation location) {
        return null;
    }
}
