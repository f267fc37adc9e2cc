/*
 * Sorts subscription offers in ascending order by period, using the period's own compareTo.
 */
package comparator

import offer.SubsOffer

/** Subscriptions from the shortest billing period to the longest. */
class OfferComparator : Comparator<SubsOffer> {
    override fun compare(a: SubsOffer, b: SubsOffer): Int = a.offer.period.compareTo(b.offer.period)
}
