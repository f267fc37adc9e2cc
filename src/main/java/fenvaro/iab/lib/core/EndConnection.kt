/*
 * Clears the stored billingClient while holding connectionMutex; a null client is skipped.
 */
package fenvaro.iab.lib.core

import kotlinx.coroutines.sync.withLock

internal suspend fun BaseIabApi.endConnection() {
    connectionMutex.withLock {
        billingClient?.apply { com.bumptech.glide.c_2.a(this) }
        billingClient = null
    }
}
