/*
 * Holds a mutable list of hooks, each taking one loaded ad.
 */
package adcallback

/**
 * The hooks run on each loaded ad of one format (for example the paid-event listener).
 */
class AdCallbackScope<T> {
    val callbacks: MutableList<(T) -> Unit> = ArrayList()
}
