// Stands in for kotlin-reflect's internal KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor.
package visitor;

import names.QualifiedId;
import names.SimpleName;
import constants.LiteralValue;

/**
 * Implementers must define all three methods.
 */
public interface ArgumentVisitor {
    NodeVisitor findNodeOrNull(QualifiedId key);

    void onEvent(QualifiedId key, SimpleName value);

    void onReceive(LiteralValue type);
}
