/*
 * Receives the dismissed, failed-to-show and shown events of one full-screen ad.
 */
package api

/**
 * Follows a full-screen ad that is shown.
 */
interface FullScreenAdsCallback {
    fun onAdDismissedFullScreenContent()

    fun onAdFailedToShowFullScreenContent(errorMsg: String)

    fun onAdShowedFullScreenContent()
}
