/*
 * Retrofit declarations of the statistics server's form posts. Each returns a Call that sends
 * nothing until it is executed or enqueued.
 */
package com.fenvaro.promotion.statistics.api

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The statistics server's two form posts: the counts of several events at once, or one event's count.
 */
interface ApiService {
    /**
     * Retrofit rejects a null value in a FieldMap when it builds the request, whatever the
     * nullable type allows.
     */
    @FormUrlEncoded
    @POST("statistics/events")
    fun statisticsEventList(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String?>): Call<StatisticsResult>

    @FormUrlEncoded
    @POST("statistics/event")
    fun statisticsEvent(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String?>): Call<StatisticsResult>
}
