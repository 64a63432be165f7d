/*
 * Creates ContentApi clients. Each createApi call builds a new Retrofit instance with a Gson
 * converter, using the base URL that UrlProvider returns for the context at that moment.
 */
package app.network

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private fun buildRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun createApi(context: Context?): ContentApi =
        buildRetrofit(UrlProvider.getBaseUrl(context)).create(ContentApi::class.java)

}
