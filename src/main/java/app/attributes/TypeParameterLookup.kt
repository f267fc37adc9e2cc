package app.attributes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Substitution that projects the listed type parameters and maps every other key to null.
 */
class TypeParameterLookup(
    private val typeParameters: ArrayList<TypeConstructor>
) : TypeConstructorSubstitution() {
    /**
     * Returns the projection for a listed type parameter, null otherwise.
     */
    override fun get(
        key: TypeConstructor
    ): TypeProjection? = if (typeParameters.contains(key)) {
        // A listed key must declare a TypeParameterDescriptor, or this cast throws
        // ClassCastException.
        key
            .getDeclarationDescriptor()
            .let { it as TypeParameterDescriptor }
            .let { TypeUtils.makeStarProjection(it) }
    } else {
        // Keys not in the list get no projection.
        null
    }
}
