/*
 * Builds a Retrofit ApiService with a Moshi JSON converter for the statistics server.
 */
package api

import android.content.Context
import com.fenvaro.promotion.statistics.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The statistics server's client. Its address is the setting statistics.base.url (a system property).
 */
object StatisticsApiClient {
    @JvmField
    var baseUrl: String = System.getProperty("statistics.base.url", "http://localhost:8089/")

    @JvmStatic
    fun getInstance(context: Context): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
