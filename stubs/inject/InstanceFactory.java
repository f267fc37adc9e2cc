// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package inject;

public interface InstanceFactory {
    default Object get() { return null; }
    default annotation.ArgumentVisitor visitAnnotation(naming.ElementId p0, naming.ElementName p1) { return null; }
    default annotation.ArrayArgumentVisitor visitArray(naming.ElementName p0) { return null; }
    default void visitClassLiteral(naming.ElementName p0, constant.ClassLiteral p1) { }
    default void visitEnd() { }
    default void visitEnum(naming.ElementName p0, naming.ElementId p1, naming.ElementName p2) { }
    default void visit(naming.ElementName p0, Object p1) { }
}
