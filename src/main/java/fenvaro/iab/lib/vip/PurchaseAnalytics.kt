/*
 * Turns an acknowledged purchase into a Firebase Analytics purchase event carrying transaction id,
 * item id, value and currency. The first entry of purchase.purchase.a() picks the path. The
 * subscription product id is matched against subscription offers by a productId-basePlanId key,
 * and any other id against lifetime offers by product id. If no offer matches, nothing is logged.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.os.Bundle
import fenvaro.iab.lib.core.BaseIabApi
import com.android.billingclient.api.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import records.PurchaseRecord

/**
 * Logs a Firebase Analytics "purchase" event for an acknowledged purchase
 * whose offer can be found.
 */
class PurchaseAnalytics(
    val api: VipOfferRepository,
    context: Context
) : BaseIabApi(context) {

    override suspend fun onAcknowledgePurchase(purchase: PurchaseRecord) {
        // With no entry there is nothing to match, so the method ends without logging.
        val productId = purchase.purchase.a().firstOrNull() ?: return
        val purchaseToken = purchase.purchase.purchaseToken

        val bundle = Bundle().apply {
            putString("transaction_id", purchaseToken)
        }

        // Subscription purchase
        if (productId == api.context.getString(R.string.kuxun_iab_vip_product_id_subs)) {
            // The first offer whose productId-basePlanId string equals the c value built from the
            // purchase's account and profile ids wins; a null offer list or no match returns
            // early.
            val matchedSubOffer = api.querySubsOffers()?.firstOrNull { offer ->
                val json = purchase.purchase.c
                val accountId = json.optString("obfuscatedAccountId")
                val profileId = json.optString("obfuscatedProfileId")
                val accountParts =
                    if (accountId == null && profileId == null) null else a_2(accountId, profileId)
                accountParts?.c == "${offer.details.productId}-${offer.details.offerDetails.basePlanId}"
            } ?: return

            val json = purchase.purchase.c
            val accountId = json.optString("obfuscatedAccountId")
            val profileId = json.optString("obfuscatedProfileId")
            val accountParts =
                if (accountId == null && profileId == null) null else a_2(accountId, profileId)

            bundle.putString("item_id", accountParts?.c!!)
            // Micros become currency units by dividing by a million: 4990000 micros gives 4.99.
            bundle.putDouble("value", matchedSubOffer.details.priceMicros / 1000000.0)
            bundle.putString("currency", matchedSubOffer.details.pricingPhases.last().priceCurrencyCode)

            FirebaseAnalytics.getInstance(api.context).logEvent("purchase", bundle)
            return
        }

        // Lifetime purchase
        val matchedLifetimeOffer = api.queryLifetimeOffers()
            ?.firstOrNull { productId == it.details.productId }
            ?: return

        bundle.putString("item_id", productId)
        bundle.putDouble("value", matchedLifetimeOffer.details.priceMicros / 1000000.0)
        bundle.putString(
            "currency",
            matchedLifetimeOffer.details.productDetails.a()?.c ?: "USD"
        )

        FirebaseAnalytics.getInstance(api.context).logEvent("purchase", bundle)
    }
}
