package com.fenvaro.promotion.ads.helper

/**
 * Marks an Application whose interstitial pacing and promotion screen the helper runs.
 */
interface IAdsHelperConfig
