/*
 * Logs the error message under the AdsHelper tag when the UMP consent information update fails;
 * the stored callback is not called from this failure.
 */
package adapter

import android.util.Log
import app.ConsentRequestCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * A failed consent update leaves the ads off; it is only logged.
 */
class ConsentFailureListener(private val callback: ConsentRequestCallback, private val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("AdsHelper", "consent update failed: ${error.message}")
    }
}
