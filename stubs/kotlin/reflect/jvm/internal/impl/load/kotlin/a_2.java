// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class a_2 {
    public signature.SignatureResult r(types.TypeContext typeContext, scope.Scope scope, java.util.List missing) {
        return null;
    }
}
