/*
 * Two callbacks: the shown native ad as an untyped object, or an error message.
 */
package listener

/**
 * Told when a native ad is shown, or when every source failed to load one.
 */
interface NativeLoadListener {
    fun onResultReady(o: Any?)

    fun showError(errorMsg: String)
}
