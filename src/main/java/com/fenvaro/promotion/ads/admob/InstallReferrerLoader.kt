/*
 * Starts an install-referrer fetch through InstallReferrerFetcher only while the stored
 * isLoadInstallReferrer flag is false, which is also its default when unset.
 */
package com.fenvaro.promotion.ads.admob

import androidx.lifecycle.OwnerCallback
import referrer.InstallReferrerFetcher

class InstallReferrerLoader {
    fun load() {
        if (!AdmobPrefs.prefs.getBoolean(
                "isLoadInstallReferrer", false
            )
        ) {
            val fetcher = InstallReferrerFetcher(AdmobPrefs.context)
            fetcher.fetch(OwnerCallback(fetcher, 1))
        }
    }
}
