/*
 * Returns an ad-unit key string for a key type and flag.
 */
package adsapi

/**
 * An Application that hands out the ad-unit keys (AbstractApplication.get).
 */
interface AdsKeyProvider {
    fun get(keyType: Int, flag: Int): String
}
