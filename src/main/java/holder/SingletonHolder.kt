/*
 * Holds a creator function and a volatile instance slot for a lazily made singleton. Both are
 * public fields that other code fills and clears.
 */
package holder

/**
 * One instance per process, made by creator on first use; the creator is dropped after that.
 */
open class SingletonHolder<T, A>(creator: (A) -> T) {
    @JvmField
    var creator: ((A) -> T)? = creator

    @Volatile
    @JvmField
    var instance: Any? = null
}
