/*
 * Holds mutable step and counter values that start at 0, a promotion-disabled flag, and the
 * configured type, which interval returns unchanged.
 */
package frequency

/**
 * Paces interstitials and the promotion screen: step and counter move on each chance to show.
 */
class ShowFrequency(private val configType: Int) {
    var step = 0
    var counter = 0
    var promotionDisabled = false

    fun interval(): Int = configType
}
