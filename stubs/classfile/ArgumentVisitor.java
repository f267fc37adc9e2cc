// Stands in for a library-internal type that the app's merged library copies name (ArgumentVisitor, InstanceFactory, ResultCallback, RulerCallbackHolder).
package classfile;

public interface ArgumentVisitor {
}
