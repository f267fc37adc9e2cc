// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package descriptors;

public class SetterDecl extends visitors.FunctionDecl {
}
