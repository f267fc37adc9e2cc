package fenvaro.iab.lib.vip.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fenvaro.iab.lib.vip.R

/**
 * The VIP offers screen in portrait: the offers of the current sale with the chosen one marked. It
 * shows its loading state until the offers arrive.
 */
class KuxunVipBillingFragmentP : Fragment() {
    var offers: List<Any> = emptyList()
    var selectedOffer = -1

    fun selectOffer(index: Int) {
        selectedOffer = index
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout._kuxun_iab_vip_billing_p, container, false)
}
