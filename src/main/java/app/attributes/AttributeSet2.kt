/*
 * Holds type attributes in an array map keyed by the index that factory.a returns for
 * AnnotationsTypeAttribute::class, using the smallest map form that fits. The init block walks the
 * list in order and grows the storage from EmptyArrayMap to a OneElementArrayMap and then to an
 * ArrayMapImpl as new indices appear. An item whose index matches the stored entry replaces it, so
 * later list items win.
 */
package app.attributes

import app.util.ArrayMapImpl
import app.util.AttributeArrayOwner
import app.util.EmptyArrayMap
import app.util.OneElementArrayMap

/**
 * Type attributes set stored in an array map indexed by registry ids.
 */
class AttributeSet2(
    list: List<AnnotationsTypeAttribute>
) : AttributeArrayOwner<AnnotationsTypeAttribute>() {
    companion object {
        val factory = AttributeRegistry()

        /**
         * Built from an empty list, so its map stays EmptyArrayMap.
         */
        val empty = AttributeSet2(list = emptyList())
    }

    /**
     * Create instance of the type attributes holder.
     * @param list the type attributes to be added.
     */
    init {
        arrayMap = EmptyArrayMap
        list.map { attribute ->
            AnnotationsTypeAttribute::class
                .let { factory.a(it) }.let { index ->
                    when (arrayMap.size()) {
                        0 -> {
                            arrayMap = OneElementArrayMap(
                                index,
                                attribute
                            )
                        }
                        1 -> {
                            val singleListNode = arrayMap as OneElementArrayMap<AnnotationsTypeAttribute>

                            // Same index, e.g. two list items both mapped to index 3, leaves one
                            // entry holding the second item.
                            if (singleListNode.index == index) {
                                arrayMap = OneElementArrayMap(
                                    index,
                                    attribute
                                )
                            } else {
                                // A different index promotes the storage: the existing entry is
                                // copied into a fresh ArrayMapImpl with 20 slots before the new
                                // one is set.
                                arrayMap = ArrayMapImpl<AnnotationsTypeAttribute>().apply {
                                    data = arrayOfNulls<Any?>(20)
                                    count = 0

                                    val notValueIndex = singleListNode.index

                                    set(
                                        notValueIndex,
                                        singleListNode.value
                                    )
                                }

                                arrayMap.set(
                                    index,
                                    attribute
                                )
                            }
                        }
                        else -> {
                            arrayMap.set(
                                index,
                                attribute
                            )
                        }
                    }
                }
        }
    }
}
