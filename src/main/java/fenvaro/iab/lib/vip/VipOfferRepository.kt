/*
 * Loads the VIP subscription and lifetime products through PurchaseAnalytics and pairs each offer
 * with a base offer for comparison. Writing a lifetime type into offerState makes offersFlow
 * rebuild the screen state through buildOffers, dropping any build still running. The result is
 * UnsubscribeState when a lifetime product is owned, EmptyState when nothing came back, and
 * otherwise CountdownSaleState. Other methods start purchases, restore purchases, match purchase
 * records against every known product id, and open the store's subscription page.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import comparator.OfferComparator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import offer.LifetimeOffer
import offer.OfferItem
import offer.SubsOffer
import records.PurchaseRecord
import state.CountdownSaleState
import state.EmptyState
import state.UnsubscribeState

class VipOfferRepository(val context: Context) {
    private val billing = PurchaseAnalytics(this, context)
    val vipConfig get() = VipConfig.instance
    /**
     * Read by offersFlow only when vipConfig.isV13; the initial 0 falls to the normal product and
     * "normal" tag in buildOffers.
     */
    val offerState = MutableStateFlow(0)

    /**
     * Returns null when the query fails. Each offer is paired with the "base"-tagged offer of the
     * same period, or with itself if its period has none. For example, a monthly trial and a
     * monthly "base" offer both pair with the monthly base.
     */
    suspend fun querySubsOffers(): List<SubsOffer>? {
        val productIds = arrayOf(
            string(R.string.kuxun_iab_vip_product_id_subs)
        )
        val offers = billing.querySubsOffers(*productIds) ?: return null
        val list = mutableListOf<SubsOffer>()
        val baseOffers = offers.filter { offer -> offer.offerDetails.tags.contains("base") }
        for (offer in offers) {
            var baseOffer = baseOffers.find { baseOffer -> baseOffer.period == offer.period }
            if (baseOffer == null) {
                baseOffer = offer
            }
            list.add(SubsOffer(offer, baseOffer))
        }
        return list
    }

    /**
     * Returns null on a failed query. Otherwise each offer is paired with the base lifetime
     * product, or with itself if that product was not returned.
     */
    suspend fun queryLifetimeOffers(): List<LifetimeOffer>? {
        val productIds = arrayOf(
            string(R.string.kuxun_iab_vip_product_id_lifetime_base),
            string(R.string.kuxun_iab_vip_product_id_lifetime_normal),
            string(R.string.kuxun_iab_vip_product_id_lifetime_new_user),
            string(R.string.kuxun_iab_vip_product_id_lifetime_old_user),
        )
        val offers = billing.queryInAppOffers(*productIds) ?: return null
        val baseOffer =
            offers.find { offer -> offer.productId == string(R.string.kuxun_iab_vip_product_id_lifetime_base) }
        return offers.map { offer -> LifetimeOffer(offer, baseOffer ?: offer) }
    }

    private suspend fun buildOffers(
        lifetimeType: Int,
        couponExpireMs: Long?,
        saleOff: Int?
    ): OfferState? {
        // A failed query here aborts the build with null, so collectors get null rather than a
        // partial state.
        val subsOffers = querySubsOffers() ?: return null
        val lifetimeOffers = queryLifetimeOffers() ?: return null

        val compatSubsOffers = billing.querySubsOffers(
            *context.resources.getStringArray(R.array.kuxun_iab_vip_compat_subs_product_ids)
        )
        // The first eligible compat subscription is listed ahead of the regular ones; a failed
        // query just leaves it null.
        var compatSubsOffer = compatSubsOffers?.find { offer -> offer.isEligible }
            ?.let { offer -> SubsOffer(offer, offer) }


        val compatLifetimeOffers = billing.queryInAppOffers(
            *context.resources.getStringArray(R.array.kuxun_iab_vip_compat_lifetime_product_ids),
        )
        // A compat lifetime product counts only when it has purchase info, and it then beats every
        // regular lifetime offer.
        var compatLifetimeOffer = compatLifetimeOffers?.find { offer -> offer.purchaseInfo != null }
            ?.let { offer -> LifetimeOffer(offer, offer) }

        // Example: lifetimeType 1 selects the new-user product here and the "newuser" tag below;
        // values other than 1 or 2 use the normal ones.
        val lifetimeProductId = when (lifetimeType) {
            1 -> string(R.string.kuxun_iab_vip_product_id_lifetime_new_user)
            2 -> string(R.string.kuxun_iab_vip_product_id_lifetime_old_user)
            else -> string(R.string.kuxun_iab_vip_product_id_lifetime_normal)
        }
        // Prefer an owned lifetime offer, then the one for the user type, then the normal one, then the priciest
        val targetLifetime = compatLifetimeOffer ?: lifetimeOffers.firstOrNull { offer ->
            offer.offer.purchaseInfo != null
        } ?: lifetimeOffers.firstOrNull { offer ->
            offer.offer.productId == lifetimeProductId
        } ?: lifetimeOffers.firstOrNull { offer ->
            offer.offer.productId == string(R.string.kuxun_iab_vip_product_id_lifetime_normal)
        } ?: lifetimeOffers.maxByOrNull { offer -> offer.offer.priceMicros }

        // An owned lifetime product leaves nothing to sell, so only a subscription to cancel is
        // returned, which may be null.
        if (targetLifetime?.offer?.purchaseInfo != null) {
            val targetSubsOffer = compatSubsOffer ?: subsOffers.firstOrNull { offer ->
                offer.offer.isEligible
            }
            return UnsubscribeState(targetSubsOffer)
        }

        val allOffers = subsOffers + lifetimeOffers

        // EmptyState is returned even if a compat subscription was found.
        if (allOffers.isEmpty()) return EmptyState

        // Per period, the eligible offer wins, then the user-type tag, then "normal", then the
        // priciest. maxBy cannot throw, because groupBy makes no empty groups.
        val tag = when (lifetimeType) {
            1 -> "newuser"
            2 -> "olduser"
            else -> "normal"
        }

        // One subscription offer per billing period
        val targetSubs = subsOffers.groupBy { offer -> offer.offer.period }.map { (_, offers) ->
            offers.firstOrNull { offer -> offer.offer.isEligible }
                ?: offers.firstOrNull { offer -> offer.offer.offerDetails.tags.contains(tag) }
                ?: offers.firstOrNull { offer -> offer.offer.offerDetails.tags.contains("normal") }
                ?: offers.maxBy { offer -> offer.offer.priceMicros }
        }
            .sortedWith(OfferComparator())

        // The order is compat subscription, then the per-period picks sorted by OfferComparator,
        // then lifetime. allOffers is passed whole, keeping base offers available.
        val targetOffers = mutableListOf<OfferItem>()
        compatSubsOffer?.let { targetOffers.add(it) }
        targetOffers.addAll(targetSubs)
        targetLifetime?.let { targetOffers.add(it) }
        return CountdownSaleState(targetOffers, allOffers, couponExpireMs, saleOff)
    }

    /**
     * True if any record's contains accepts the array of all regular and compat ids; an empty list
     * gives false.
     */
    fun hasMatchingPurchase(purchases: List<PurchaseRecord>): Boolean {
        return purchases.any { purchase ->
            purchase.contains(
                arrayOf(
                    string(R.string.kuxun_iab_vip_product_id_subs),
                    string(R.string.kuxun_iab_vip_product_id_lifetime_base),
                    string(R.string.kuxun_iab_vip_product_id_lifetime_normal),
                    string(R.string.kuxun_iab_vip_product_id_lifetime_new_user),
                    string(R.string.kuxun_iab_vip_product_id_lifetime_old_user),
                    *context.resources.getStringArray(R.array.kuxun_iab_vip_compat_subs_product_ids),
                    *context.resources.getStringArray(R.array.kuxun_iab_vip_compat_lifetime_product_ids),
                )
            )
        }
    }

    /**
     * Each read builds a new flow. flatMapLatest cancels a running buildOffers when offerState
     * changes.
     */
    val offersFlow
        get() = offerState.flatMapLatest {
            flow {
                val lifetimeType: Int
                val couponExpireMs: Long?
                val saleOff: Int?
                if (vipConfig.isV13) {
                    lifetimeType = it
                    couponExpireMs = TestItem.couponExpirationTimeMs
                    saleOff = TestItem.expirySaleOff
                } else {
                    lifetimeType = TestItem.LIFETIME_TYPE_NORMAL
                    couponExpireMs = null
                    saleOff = null
                }
                emit(buildOffers(lifetimeType, couponExpireMs, saleOff))
            }
        }

    suspend fun refresh() {
        billing.restorePurchaseAsync()
    }

    /**
     * Subscriptions also pass the compat subscription ids; any other OfferItem subtype does
     * nothing.
     */
    suspend fun purchase(activity: FragmentActivity, item: OfferItem) {
        when (item) {
            is SubsOffer -> billing.launchSubsBillFlow(
                activity,
                item.offer,
                *context.resources.getStringArray(R.array.kuxun_iab_vip_compat_subs_product_ids)
            )
            is LifetimeOffer -> billing.launchBillFlow(activity, item.offer)
        }
    }

    /**
     * With no offer, this package's subscription list opens; otherwise the offer's product id is
     * added as sku.
     */
    fun openSubscriptionSettings(activity: FragmentActivity, offer: SubsOffer?) {
        activity.startActivity(Intent().apply {
            action = Intent.ACTION_VIEW
            data = if (offer == null) {
                Uri.parse(
                    "http://play.google.com/store/account/subscriptions?package=${activity.packageName}",
                )
            } else {
                Uri.parse(
                    "http://play.google.com/store/account/subscriptions?package=${activity.packageName}&sku=${offer.offer.productId}",
                )
            }
        })
    }

    private fun string(@StringRes resId: Int) = context.getString(resId)

    companion object {
        // Reading before assignment throws UninitializedPropertyAccessException.
        lateinit var instance: VipOfferRepository
    }
}
