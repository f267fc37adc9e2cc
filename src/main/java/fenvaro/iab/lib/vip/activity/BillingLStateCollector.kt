/*
 * Renders each billing state collected from a flow into the paywall's views. Every emission first
 * resets the panels to show only the loading view, then the when branch decides what to reveal. An
 * empty state only shows a toast, leaving the loading view up. An unsubscribe state shows the
 * unsubscribe panel. A countdown sale state reuses or grows the offer rows, hands the adapted rows
 * and a preselected index to the fragment, and fills in the description and countdown. The
 * fragment must be attached when a sale state arrives, because requireActivity throws otherwise.
 */
package fenvaro.iab.lib.vip.activity

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import fenvaro.iab.lib.vip.R
import fenvaro.iab.lib.vip.utils.widget._CountdownView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import le.ClickListener
import qa.OfferAdapter
import ta.BillingState
import ta.CountdownSaleState
import ta.EmptyState
import ta.UnsubscribeState

internal class BillingLStateCollector(
    val contentView: View,
    val descriptionText: TextView,
    val countdownView: _CountdownView,
    val loadingView: View,
    val unsubsView: View,
    val fragment: KuxunVipBillingFragmentL,
    val itemHeight: Int
) : FlowCollector<BillingState> {
    /**
     * The reset runs before the branch, so a state that reveals nothing else keeps only the
     * loading view visible.
     */
    override suspend fun emit(state: BillingState) {
        contentView.visibility = View.GONE
        descriptionText.visibility = View.GONE
        countdownView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        unsubsView.visibility = View.GONE
        when (state) {
            EmptyState -> {
                Toast.makeText(
                    fragment.activity,
                    "vip.error:empty",
                    Toast.LENGTH_LONG
                ).show()
            }
            is UnsubscribeState -> {
                val button =
                    unsubsView.findViewById<TextView>(R.id._kuxun_iab_tv_unsubs)
                val icon = unsubsView.findViewById<View>(R.id._kuxun_iab_iv_unsubs)
                button.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // A new listener is set on every emission, replacing the old one, so clicks always
                // carry the latest state.
                button.setOnClickListener(ClickListener(3, state, fragment))
                // Without a link, the button and icon are hidden, but the panel itself is still
                // shown.
                if (state.link == null) {
                    button.visibility = View.GONE
                    icon.visibility = View.GONE
                } else {
                    button.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                }
                contentView.visibility = View.GONE
                descriptionText.visibility = View.GONE
                countdownView.visibility = View.GONE
                loadingView.visibility = View.GONE
                unsubsView.visibility = View.VISIBLE
            }
            is CountdownSaleState -> {
                val offers = state.offers
                val offerList =
                    contentView.findViewById<LinearLayout>(R.id._kuxun_iab_div_offer_list)
                // Existing rows are reused. For example, with 5 rows and 3 offers, 2 views are
                // removed starting at index 3. With 2 rows and 3 offers, whatever views addList
                // returns are appended. Equal counts leave the rows untouched.
                if (offerList.childCount > offers.size) {
                    offerList.removeViews(offers.size, offerList.childCount - offers.size)
                } else if (offerList.childCount < offers.size) {
                    val views = withContext(Dispatchers.Main) {
                        offers.addList(offerList, fragment)
                    }
                    views.forEach { offerList.addView(it, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) }
                }
                // New rows are added with WRAP_CONTENT, so this loop is what gives every row, old
                // or new, the fixed itemHeight.
                for (i in 0 until offerList.childCount) {
                    offerList.getChildAt(i).layoutParams.height = itemHeight
                }
                // Each child row is mapped in order through OfferAdapter, and the fragment's list
                // is replaced as a whole.
                fragment.offers = offerList.children.map(
                    OfferAdapter(offers, fragment, 0)
                ).toList()
                // Preselect the default offer, else the one with the highest discount.
                val defaultOffer = offers.find { it.isDefault }
                    ?: offers.maxByOrNull { it.discount }
                // If no offer is flagged default and the discounts are 10, 30, 20, then index 1 is
                // selected. Empty offers give -1.
                fragment.selectOffer(defaultOffer?.let(offers::indexOf) ?: -1)
                val description = state.describe(fragment.requireActivity())
                if (description != null) {
                    descriptionText.text = description
                    descriptionText.visibility = View.VISIBLE
                } else {
                    descriptionText.visibility = View.GONE
                }
                // This is the remaining time in milliseconds. An end 1000 ms from now gives 1000
                // and starts the countdown. A past or missing end stops and hides it.
                val endTime = state.endTime?.minus(System.currentTimeMillis())
                if (description != null && endTime != null && endTime > 0) {
                    countdownView.start(endTime)
                    countdownView.visibility = View.VISIBLE
                } else {
                    countdownView.stop()
                    countdownView.visibility = View.GONE
                }
                contentView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                unsubsView.visibility = View.GONE
            }
        }
    }
}
