// Stands in for a library-internal type that the app's merged library copies name (AttributeSet2, AttributeAccess): kotlin-reflect's annotations of a declaration and their empty default.
package app.annotations

typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

object AnnotationDefaults {
    val EMPTY: Annotations = Annotations.Companion.getEMPTY()
}
