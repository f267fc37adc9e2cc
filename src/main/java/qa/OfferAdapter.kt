/*
 * Binds one offer row: the row's position among its parent's children picks the offer, so rows
 * must be laid out in offers order. Each bind also stores the whole list on the fragment.
 */
package qa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.activity.KuxunVipBillingFragmentP
import offer.LifetimeOffer
import offer.OfferItem
import offer.SubsOffer

/** Binds an offer row of the VIP screen to the offer at its position (kinds 0 and 1); a tap selects it. */
class OfferAdapter(val offers: List<OfferItem>, val fragment: KuxunVipBillingFragmentP, val kind: Int) : (View) -> View {
    override fun invoke(row: View): View {
        // The row must already be attached; a detached row gives index -1, and offers[-1] throws.
        val index = (row.parent as ViewGroup).indexOfChild(row)
        val offer = offers[index]
        fragment.offerItems = offers
        row.findViewById<TextView>(R.id._kuxun_iab_tv_offer_title).text = when (offer) {
            is SubsOffer -> fragment.getString(
                if (offer.offer.period.days >= 365) R.string.kuxun_iab_vip_yearly else R.string.kuxun_iab_vip_monthly
            )
            is LifetimeOffer -> fragment.getString(R.string.kuxun_iab_vip_lifetime)
        }
        row.findViewById<TextView>(R.id._kuxun_iab_tv_offer_price).text = when (offer) {
            is SubsOffer -> offer.offer.pricingPhases.last().a
            is LifetimeOffer -> offer.offer.productDetails.a().a
        }
        // The click selects by index, so the fragment resolves it against the offerItems stored
        // above.
        row.setOnClickListener { fragment.selectOffer(index) }
        return row
    }
}
