// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package descriptors;

public class ClassSymbol extends descriptors.Classifier {
    public scopes.MemberLookup memberScope() {
        return null;
    }
}
