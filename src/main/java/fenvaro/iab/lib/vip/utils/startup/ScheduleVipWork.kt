/*
 * Refreshes the offers once, then enqueues a unique periodic job that runs KuxunVipWorker every 24
 * hours when a network is connected. The job has a fixed unique name and the UPDATE policy, so
 * repeated calls from each activity creation update the one existing job instead of adding more.
 */
package fenvaro.iab.lib.vip.utils.startup

import android.app.Activity
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import fenvaro.iab.lib.vip.VipOfferRepository
import fenvaro.iab.lib.vip.utils.worker.KuxunVipWorker
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * The refresh is awaited before scheduling, so if it throws, nothing is enqueued.
 */
internal suspend fun scheduleVipWork(activity: Activity) {
    VipOfferRepository.instance.refresh()

    // The set stays empty, so no content URI triggers are registered on either branch.
    val contentUriTriggers = LinkedHashSet<Constraints.ContentUriTrigger>()
    // Only a connected network is required; the charging, idle, battery and storage flags are all
    // false, and both trigger delays are -1.
    val constraints = Constraints(
        NetworkType.CONNECTED,
        false,
        false,
        false,
        false,
        -1L,
        -1L,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUriTriggers.toSet()
        } else {
            emptySet()
        }
    )

    // Every 24 hours, first run after 24 hours, only with a network connection.
    val unit = TimeUnit.HOURS
    // The flex window equals the whole 24-hour interval, so each run may happen at any point in
    // its period.
    val builder = PeriodicWorkRequest.Builder(KuxunVipWorker::class.java, 24L, unit, 24L, unit)
    val delayedBuilder = builder.setInitialDelay(24L, unit)
    delayedBuilder.setConstraints(constraints)
    val request = delayedBuilder.build()

    // The name ties every call to one job; UPDATE changes that job's spec in place rather than
    // enqueuing a duplicate.
    WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
        "KuxunVipWorker", ExistingPeriodicWorkPolicy.UPDATE, request
    )
}
