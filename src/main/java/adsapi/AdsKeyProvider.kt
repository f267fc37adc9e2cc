package adsapi

/**
 * Marks an Application that hands out the ad-unit keys (AbstractApplication.get).
 */
interface AdsKeyProvider
