// Stands in for a library-internal type that the app's merged library copies name (AttributeSet2, AttributeAccess): kotlin-reflect's array maps of type attributes, indexed by registry id.
package app.util

abstract class ArrayMap<out T> {
    abstract fun size(): Int
    abstract operator fun get(index: Int): T?
    abstract operator fun set(index: Int, value: @UnsafeVariance T)
}

object EmptyArrayMap : ArrayMap<Nothing>() {
    override fun size() = 0
    override fun get(index: Int): Nothing? = null
    override fun set(index: Int, value: Nothing) = throw IllegalStateException()
}

class OneElementArrayMap<T>(val index: Int, val value: T) : ArrayMap<T>() {
    override fun size() = 1
    override fun get(index: Int): T? = if (index == this.index) value else null
    override fun set(index: Int, value: T) = throw IllegalStateException()
}

class ArrayMapImpl<T> : ArrayMap<T>() {
    var data: Array<Any?> = arrayOfNulls(20)
    var count = 0

    override fun size() = count

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T? = data.getOrNull(index) as T?

    override fun set(index: Int, value: T) {
        // Grows to twice the index, where kotlin-reflect doubles the length until it fits: index
        // 25 gives 50, not 40.
        if (index >= data.size) data = data.copyOf(index * 2)
        if (data[index] == null) count++
        data[index] = value
    }
}

abstract class AttributeArrayOwner<T> {
    var arrayMap: ArrayMap<T> = EmptyArrayMap
}
