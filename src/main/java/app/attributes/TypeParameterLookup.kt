package app.attributes

import app.descriptors.TypeParameterDescriptor

/**
 * Substitution that projects the listed type parameters and maps every other key to null.
 */
class TypeParameterLookup(
    private val typeParameters: ArrayList<TypeConstructor>
) : TypeSubstitution() {
    /**
     * Returns the projection for a listed type parameter, null otherwise.
     */
    override fun getTypeParameter(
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
