package app.attributes

import app.annotations.AnnotationDefaults
import app.annotations.Annotations
import task.queue.AttributeIndex

/**
 * Access to the annotations attribute of type attribute sets.
 */
abstract class AttributeAccess {
    companion object {
        /**
         * Registry slot of the annotations attribute.
         */
        val attributeIndex = AttributeIndex().apply {
            // Resolves the slot with the same registry call AttributeSet2 makes on insert, so
            // getAnnotations reads where the constructor wrote. A missing entry yields the empty
            // default.
            run {
                AttributeSet2.factory.a(AnnotationsTypeAttribute::class)
            }.let { index ->
                this.id = index
            }
        }

        /**
         * Returns the annotations stored in the given attribute set, or the empty default.
         */
        @JvmStatic
        fun getAnnotations(attributes: AttributeSet2): Annotations =
            attributes.arrayMap.get(attributeIndex.id)
                ?.let { it as AnnotationsTypeAttribute }
                ?.let { it.annotations }
                ?: AnnotationDefaults.EMPTY
    }
}
