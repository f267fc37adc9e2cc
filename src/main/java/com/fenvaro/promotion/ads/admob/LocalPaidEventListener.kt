/*
 * The ads SDK calls this for each paid impression. It starts a coroutine on the IO dispatcher and
 * passes the event to PaidEventRecorder together with that scope and this listener, from which the
 * recorder can read the context, ad-unit id and response info.
 */
package com.fenvaro.promotion.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Records each paid impression of one ad off the main thread.
 */
class LocalPaidEventListener(
    val context: Context,
    val adUnitId: String?,
    val responseInfo: () -> ResponseInfo?
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        // responseInfo is a function, so its value is fetched when the recorder calls it, not when
        // the listener is built.
        CoroutineScope(Dispatchers.IO).launch {
            PaidEventRecorder(this, value, this@LocalPaidEventListener).record()
        }
    }
}
