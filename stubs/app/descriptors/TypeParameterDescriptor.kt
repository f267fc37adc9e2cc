// Stands in for a library-internal type that the app's merged library copies name (TypeParameterLookup): kotlin-reflect's type parameter descriptor.
package app.descriptors

typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
