/*
 * The periodic job that scheduleVipWork enqueues: each run refreshes the offers through the shared
 * repository and then reports success.
 */
package fenvaro.iab.lib.vip.utils.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import fenvaro.iab.lib.vip.VipOfferRepository

internal class KuxunVipWorker(
    context: Context, parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // This uses the repository instance that the startup initializer assigned.
        VipOfferRepository.instance.refresh()
        return Result.success()
    }

}
