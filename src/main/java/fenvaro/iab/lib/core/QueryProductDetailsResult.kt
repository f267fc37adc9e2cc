/*
 * Queries product details through the suspending extension, returning null instead of a result
 * when getBillingClient yields no client.
 */
package fenvaro.iab.lib.core

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BaseIabApi.queryProductDetailsResult(params: QueryProductDetailsParams): ProductDetailsResult? {
    val billingClient = getBillingClient()
    return if (billingClient != null) {
        billingClient.queryProductDetails(params)
    } else {
        null
    }
}
