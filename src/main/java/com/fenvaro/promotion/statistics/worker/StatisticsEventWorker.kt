/*
 * Uploads locally stored statistics events in a background job and deletes them once the server
 * accepts them. doWork reads the stored entries and the records grouped by event name, then checks
 * the "app_name" input. When several groups exist, it sends one request carrying a JSON map of
 * per-event counts. When only one group exists, it sends that event's name and count on its own.
 * Records leave the store only after an HTTP success whose body head code is 200; every other
 * outcome asks WorkManager to retry.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context
import android.text.TextUtils

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ContextHelpers

import api.StatisticsApiClient

import com.squareup.moshi.internal.Util

import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.squareup.moshi.Moshi

import entity.EventRecord

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import okio.Buffer
import com.squareup.moshi.JsonWriter

import java.io.IOException


class StatisticsEventWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val context =context
    private val parameters=workerParams
    private val statisticsDatabase by lazy {
        StatisticsDatabase.getInstance(context)
    }
    override fun doWork(): Result {
        val firstList=statisticsDatabase.multiStore().all()
        // An empty result from all() returns failure rather than retry, so WorkManager does not
        // run this job again; `first` supplies the fallback userId below.
        if (firstList.isEmpty()){
            return Result.failure()
        }
        val first=firstList[0]
        // The result is a map from event name to that event's records; each entry's value list is
        // deleted as a unit after an accepted upload.
        val originList = statisticsDatabase.multiStore().queryAll()
        // records grouped by event name
        if (originList.isEmpty()) {
            return Result.success()
        }
        val ii= parameters.inputData.getString("app_name");
        // A missing or empty "app_name" input is permanent for this request, so the job fails
        // instead of retrying.
        if (TextUtils.isEmpty(ii)){
            return Result.failure()
        }
        val app_ver = ContextHelpers.versionName(context)
        val headList = hashMapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Accept" to "application/json"
        )
        // Two or more event groups go out in one batched request; a single group takes the
        // per-event request in the else branch.
        if (originList.size > 1) {
            return try {
                // Each event name maps to its record count, and empty groups are skipped, e.g.
                // {"open": [r1, r2], "click": [r3], "x": []} becomes {"open": 2, "click": 1}.
                val params = mutableMapOf<String?, Int>()
                originList.filter { it.value.isNotEmpty() }
                    .forEach { params[it.key] = it.value.size }
                val builder = Moshi.Builder()
                builder.add(KotlinJsonAdapterFactory())
                val moshi = builder.build()
                // The adapter is built for a raw Map, so it writes the String-to-Int map as a flat
                // JSON object such as {"open":2,"click":1}.
                val jsonAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(
                    MutableMap::class.java,
                    Util.NO_ANNOTATIONS,
                    null
                )
                val writer = Buffer()
                try {
                    jsonAdapter.toJson(JsonWriter.of(writer), params)
                } catch (e: IOException) {
                    // AssertionError is an Error, not an Exception, so the catch below does not
                    // turn it into a retry.
                    throw AssertionError(e)
                }
                val infoJson = writer.readUtf8()
                val fieldMap = hashMapOf(
                    "uu" to first.userId,
                    "ii" to ii,
                    "app_ver" to app_ver,
                    "data" to infoJson
                )
                // execute() is a blocking call, which is acceptable because a Worker runs doWork
                // on a background thread.
                val response = StatisticsApiClient.getInstance(context)
                    .statisticsEventList(headList, fieldMap)
                    .execute()
                if (response.raw().isSuccessful) {
                    val result = response.body()
                    if (result == null) {
                        Result.retry()
                    } else {
                        if (result.head.code == 200) {
                            // The loop covers every group, including the empty ones left out of
                            // the payload.
                            for (list in originList.values) {
                                statisticsDatabase.multiStore().delete(list)
                            }
                            Result.success()
                        } else {
                            Result.retry()
                        }
                    }

                } else {
                    Result.retry()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.retry()
            }
        } else {
            // Exactly one group exists here, so the loop leaves event_id and dataList holding that
            // single entry.
            var event_id: String? = ""
            var dataList = emptyList<EventRecord>()
            originList.forEach {
                event_id = it.key
                dataList = it.value
            }
            if (dataList.isEmpty()) {
                return Result.success()
            }
            return try {
                // The record's own userId is used when present; otherwise the userId of the first
                // stored entry is used.
                val uu_id=if (TextUtils.isEmpty(dataList[0].userId)) first.userId else dataList[0].userId
                val fieldMap = hashMapOf(
                    "uu" to uu_id,
                    "evn" to event_id,
                    "ii" to ii,
                    "app_ver" to app_ver,
                    "val" to dataList.size.toString()
                )
                val response = StatisticsApiClient.getInstance(context).statisticsEvent(headList, fieldMap)
                    .execute()
                if (response.raw().isSuccessful) {
                    val result=response.body()
                    if (result==null){
                        Result.retry()
                    }else{
                        if (result.head.code==200){
                            // Only the records that were counted in this request are removed.
                            statisticsDatabase.multiStore().delete(dataList)
                            Result.success()
                        }else{
                            Result.retry()
                        }
                    }
                } else {
                    Result.retry()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.retry()
            }
        }
    }
}
