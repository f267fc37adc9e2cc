// Stands in for a library-internal type that the app's merged library copies name (HeaderArrayVisitor, ResultCallback, RulerCallbackHolder).
package classfile;

public class ArrayVisitor {
}
