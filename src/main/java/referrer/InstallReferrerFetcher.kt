/*
 * Connects to the install referrer service, reads the referrer once, disconnects, and then passes
 * the result to the callback.
 */
package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the install referrer once from the store; the callback gets it, or null when the store's
 * service is not available.
 */
class InstallReferrerFetcher(context: Context) {
    private val client = InstallReferrerClient.newBuilder(context).build()

    fun fetch(callback: (String?) -> Unit) {
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Any response other than OK, or a read that throws, gives null.
                val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    runCatching { client.installReferrer.installReferrer }.getOrNull()
                } else {
                    null
                }
                // Disconnects before the callback runs, so the connection is closed even if the
                // callback throws.
                client.endConnection()
                callback(referrer)
            }

            // A later disconnect is ignored; there is no reconnect.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
