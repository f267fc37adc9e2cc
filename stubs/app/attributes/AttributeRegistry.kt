// Stands in for a library-internal type that the app's merged library copies name (AttributeSet2, AttributeAccess): kotlin-reflect's TypeRegistry: one id per attribute class.
package app.attributes

import kotlin.reflect.KClass

class AttributeRegistry {
    private val ids = HashMap<KClass<*>, Int>()

    fun a(kClass: KClass<*>): Int = synchronized(ids) { ids.getOrPut(kClass) { ids.size } }
}
