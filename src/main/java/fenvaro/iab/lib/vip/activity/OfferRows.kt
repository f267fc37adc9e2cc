/*
 * Makes one offer-item view for each index from the LinearLayout's current child count up to the
 * offer count.
 */
package fenvaro.iab.lib.vip.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import fenvaro.iab.lib.vip.R
import offer.OfferItem

/** Inflates the offer rows that the list still lacks, one per offer beyond its current rows. */
fun List<OfferItem>.addList(list: LinearLayout, fragment: Fragment): List<View> =
    (list.childCount until size).map {
        // Inflating with attachToRoot false gives each view the list's layout params without
        // adding it, so the caller must add the views. With 3 rows and 5 offers, two views come
        // back. When the rows already match or exceed the offers, the result is empty.
        LayoutInflater.from(fragment.requireContext()).inflate(R.layout._kuxun_iab_vip_offer_item, list, false)
    }
