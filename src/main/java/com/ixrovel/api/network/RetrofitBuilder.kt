/*
 * Creates Api instances by building a fresh Gson-converting Retrofit client on every call, with
 * nothing cached between calls.
 */
package com.ixrovel.api.network

import android.content.Context
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit

object RetrofitBuilder {
    private fun retrofit(url: String): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    fun getApi(context: Context?): Api {
        // The base URL is looked up again on each call, so a changed domain applies to the next
        // Api created.
        return retrofit(Url.getBaseUrl(context)).create(Api::class.java)
    }

    fun getApiTest(): Api {
        return retrofit("https://raw.githubusercontent.com/example-user/database/main/").create(Api::class.java)
    }
}
