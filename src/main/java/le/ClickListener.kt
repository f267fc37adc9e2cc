/*
 * Asks VipOfferRepository to open the store's subscription settings for the state's link, using
 * the fragment's activity.
 */
package le

import android.view.View
import fenvaro.iab.lib.vip.VipOfferRepository
import fenvaro.iab.lib.vip.activity.KuxunVipBillingFragmentP
import state.UnsubscribeState

/** The unsubscribe link of the VIP screen (kinds 3 and 4): opens the store's subscription settings. */
class ClickListener(val kind: Int, val state: UnsubscribeState, val fragment: KuxunVipBillingFragmentP) : View.OnClickListener {
    override fun onClick(v: View) {
        // The fragment must be attached when clicked, because requireActivity throws otherwise.
        VipOfferRepository.instance.openSubscriptionSettings(fragment.requireActivity(), state.link)
    }
}
