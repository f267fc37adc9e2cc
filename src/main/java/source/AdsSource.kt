/*
 * Providers live in a sparse array keyed by slot, and getProvider returns null for an empty slot.
 */
package source

import android.util.SparseArray

/**
 * One ad network. Its providers sit in slots: 0 banners, 1 interstitials, 2 natives, 3 rewarded.
 */
abstract class AdsSource {
    val providers = SparseArray<Any>()

    fun getProvider(slot: Int): Any? = providers.get(slot)
}
