/*
 * Shows the portrait VIP purchase screen. onCreateView inflates the layout, and onViewCreated
 * wires the close and buy buttons before calling showStates. showStates builds a
 * BillingPStateCollector from the screen's views, the offer row height and the fragment itself,
 * then feeds it the repository's offer flow for as long as the view lives. The buy button reads
 * offerItems and selectedOffer. While selectedOffer is -1, a tap on buy does nothing.
 */
package fenvaro.iab.lib.vip.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.VipOfferRepository
import fenvaro.iab.lib.vip.utils.widget._CountdownView
import fenvaro.iab.lib.vip.utils.widget._ScrollFixView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import offer.OfferItem

/**
 * The VIP offers screen in portrait: the offers of the current sale with the chosen one marked, and
 * the buy button for it. It shows its loading state until the offers arrive.
 */
open class KuxunVipBillingFragmentP : Fragment() {
    /**
     * Every entry must be a View, because selectOffer casts each one. An element of any other type
     * throws ClassCastException.
     */
    var offers: List<Any> = emptyList()
    var offerItems: List<OfferItem> = emptyList()
    /**
     * Holds -1 when nothing is chosen. At the buy button, getOrNull turns -1, or any index past
     * offerItems, into no purchase.
     */
    var selectedOffer = -1

    fun selectOffer(index: Int) {
        selectedOffer = index
        // Selects exactly the row at index and clears all the others. An index outside offers
        // leaves every row unselected, but it is still stored in selectedOffer.
        offers.forEachIndexed { i, row -> (row as View).isSelected = i == index }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout._kuxun_iab_vip_billing_p, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id._kuxun_iab_iv_close).setOnClickListener { requireActivity().finish() }
        view.findViewById<View>(R.id._kuxun_iab_tv_buy).setOnClickListener {
            // The purchase runs in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed before it finishes.
            offerItems.getOrNull(selectedOffer)?.let { offer ->
                viewLifecycleOwner.lifecycleScope.launch { VipOfferRepository.instance.purchase(requireActivity(), offer) }
            }
        }
        showStates(view)
    }

    /** The portrait background, and the repository's offer states shown through the portrait collector. */
    open fun showStates(view: View) {
        // getInt returns 0 for a missing key or a null bundle. In that case the layout's own
        // background stays.
        arguments?.getInt("background_p")?.takeIf { it != 0 }?.let { view.setBackgroundResource(it) }
        val collector = BillingPStateCollector(
            view.findViewById(R.id._kuxun_iab_div_offers),
            view.findViewById(R.id._kuxun_iab_div_buy),
            view.findViewById<TextView>(R.id._kuxun_iab_tv_description),
            view.findViewById<_CountdownView>(R.id._kuxun_iab_tv_countdown),
            view.findViewById(R.id._kuxun_iab_div_loading),
            view.findViewById(R.id._kuxun_iab_div_unsubs),
            view.findViewById<_ScrollFixView>(R.id._kuxun_iab_div_scroll_fix),
            resources.getDimensionPixelSize(R.dimen.kuxun_iab_vip_offer_height),
            this
        )
        // Collection stops when the view is destroyed. Null emissions are dropped, so the
        // collector only receives loaded offer states.
        viewLifecycleOwner.lifecycleScope.launch {
            VipOfferRepository.instance.offersFlow.filterNotNull().collect(collector)
        }
    }
}
