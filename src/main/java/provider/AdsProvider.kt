/*
 * Base class for per-format rule holders; each subclass decides how release clears the entries of
 * rules.
 */
package provider

import android.util.SparseArray

/**
 * The rules of one ad format, by key. release() drops what the rules hold.
 */
abstract class AdsProvider {
    val rules = SparseArray<Any>()

    abstract fun release()
}
