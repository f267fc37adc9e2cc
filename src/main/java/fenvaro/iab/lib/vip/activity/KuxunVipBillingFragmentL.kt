/*
 * Landscape variant that overrides only showStates. It binds the offers, description, countdown,
 * loading and unsubscribed views to a BillingLStateCollector and feeds it the repository's offers.
 */
package fenvaro.iab.lib.vip.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.VipOfferRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The VIP offers screen in landscape: the portrait screen's layout and buttons, with its states
 * collected through BillingLStateCollector.
 */
class KuxunVipBillingFragmentL : KuxunVipBillingFragmentP() {
    override fun showStates(view: View) {
        val collector = BillingLStateCollector(
            view.findViewById(R.id._kuxun_iab_div_offers),
            view.findViewById<TextView>(R.id._kuxun_iab_tv_description),
            view.findViewById(R.id._kuxun_iab_tv_countdown),
            view.findViewById(R.id._kuxun_iab_div_loading),
            view.findViewById(R.id._kuxun_iab_div_unsubs),
            this,
            resources.getDimensionPixelSize(R.dimen.kuxun_iab_vip_offer_height)
        )
        // The view lifecycle scope cancels collection when the view is destroyed, so the collector
        // never touches views after onDestroyView. filterNotNull skips null emissions.
        viewLifecycleOwner.lifecycleScope.launch {
            VipOfferRepository.instance.offersFlow.filterNotNull().collect(collector)
        }
    }
}
