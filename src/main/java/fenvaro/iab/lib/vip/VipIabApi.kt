/*
 * Implemented by billing apis so callers can reach their VipStore.
 */
package fenvaro.iab.lib.vip

import store.VipStore

/** A billing api that keeps a VIP store, which purchase updates refresh. */
interface VipIabApi {
    val vipStore: VipStore
}
