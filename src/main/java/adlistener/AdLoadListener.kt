/*
 * Single-method callback that receives the error message of a final load failure.
 */
package adlistener

/**
 * Told when a load fails for good on one rule (after its quality tiers).
 */
interface AdLoadListener {
    fun onAdFailedToLoad(errorMsg: String)
}
