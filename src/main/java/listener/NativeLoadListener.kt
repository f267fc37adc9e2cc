package listener

/**
 * Told when every source failed to load a native ad.
 */
interface NativeLoadListener {
    fun onAdFailedToLoad(errorMsg: String)
}
