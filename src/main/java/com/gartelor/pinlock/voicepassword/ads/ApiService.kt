package com.gartelor.pinlock.voicepassword.ads

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The ad-id server: a JSON list of unit_order/unit_name/unit_id entries. Its base URL is the
 * system property ads.api.url, which defaults to a server on this machine. Answers are handed to
 * the main looper, as Retrofit does on a phone.
 */
interface ApiService {
    @GET("ad_ids.json")
    fun callAdsSplash(): Call<List<AdsModel>>

    companion object {
        val apiService: ApiService
            get() = Retrofit.Builder()
                .baseUrl(System.getProperty("ads.api.url", "http://127.0.0.1:8000/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(ApiService::class.java)
    }
}
