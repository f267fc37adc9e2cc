/*
 * Pairs a TypeKey with a callback, with equality and hash based on the key alone, so two wrappers
 * with the same key match in sets and maps even when their lambdas differ.
 */
package app.keyed

import app.keys.TypeKey
import kotlin.jvm.internal.Lambda

/**
 * Wrapper for keyed lambda
 */
class KeyedLambda(
    val key: TypeKey,
    nullaryFunction: () -> Any?
) {
    /**
     * Gets callback.
     */
    val callback = nullaryFunction as Lambda<*>

    /**
     * Overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            // Requiring the same runtime class of this final class means the require below always
            // passes.
            other != null
                    && this::class.java == other::class.java -> {
                require(other is KeyedLambda)
                this.key == other.key
            }
            else -> {
                false
            }
        }
    }

    /**
     * Overrides hashCode.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
