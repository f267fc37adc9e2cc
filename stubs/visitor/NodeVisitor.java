// Stands in for kotlin-reflect's internal KotlinJvmBinaryClass.AnnotationArgumentVisitor of a nested annotation.
package visitor;

public interface NodeVisitor {}
