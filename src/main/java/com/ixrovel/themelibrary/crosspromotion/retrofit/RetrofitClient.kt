/*
 * Holds one process-wide Retrofit instance for the cross-promotion API: getInstance creates the
 * client once, the init block builds Retrofit with a custom OkHttpClient and lenient Gson, and
 * getApi returns a CallGetApi from it.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

import android.content.Context
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient private constructor(context: Context) {

    private var retrofit: Retrofit? = null


    /**
     * Creates a new CallGetApi proxy on each call; retrofit is set in init, so it is non-null
     * here.
     */
    fun getApi(): CallGetApi {
        //noinspection CheckResult
        return retrofit!!.create(CallGetApi::class.java)
    }

    companion object {
        //our base url
        private const val BASE_URL = "https://api.crosspromo.example"
        private var mInstance: RetrofitClient? = null
        /**
         * Synchronized so concurrent first calls construct only one instance.
         */
        @Synchronized
        fun getInstance(context: Context): RetrofitClient {
            if (mInstance == null) {
                mInstance = RetrofitClient(context)
            }
            return mInstance!!
        }
    }

    init {
        if (retrofit == null) {
            // The connect timeout is two minutes, and read and write are one minute each.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

                val gson = GsonBuilder()
                    .setLenient()
                    .create()

                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()

        }
    }
}
