/*
 * An androidx.startup Initializer that enqueues a one-time StatisticsEventWorker when the app
 * starts. The request carries the package name as input and a connected-network constraint, and
 * create returns the WorkManager it used.
 */
package com.fenvaro.promotion.statistics

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import com.fenvaro.promotion.statistics.worker.StatisticsEventWorker

/**
 * The statistics module's start-up step: the upload of the stored events is queued once per process
 * start, to run when the network is up. The worker's "app_name" is the app's package.
 */
class StatisticsInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val request = OneTimeWorkRequest.Builder(StatisticsEventWorker::class.java)
            .setInputData(Data.Builder().putString("app_name", context.packageName).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val workManager = WorkManager.getInstance(context)
        // KEEP ignores this request while unique work with this name is still queued or running,
        // so repeated starts do not stack uploads.
        workManager.enqueueUniqueWork("StatisticsEventWorker", ExistingWorkPolicy.KEEP, request)
        return workManager
    }

    /**
     * WorkManagerInitializer runs first, so getInstance finds WorkManager already set up.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(WorkManagerInitializer::class.java)
}
