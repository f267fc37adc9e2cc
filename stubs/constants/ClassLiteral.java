// Stands in for a library-internal type that the app's merged library copies name (ClassLiteral, InstanceFactory, ResultCallback, RulerCallbackHolder).
package constants;

public class ClassLiteral {
}
