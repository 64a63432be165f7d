/*
 * Builds an Api instance from the base URL that Url.getBaseUrl returns for the given context,
 * running a new builder chain on each getApi call.
 */
package com.ixrovel.shop.network

import ag.a0_2
import android.content.Context
import bg.a_2

object RetrofitBuilder {

    private fun retrofit(url: String): a0_2 {
        return a0_2.b_2()
            .b(url)
            .a(a_2.f())
            .d()
    }


    fun getApi(context: Context): Api {
        return retrofit(Url.getBaseUrl(context)).b(Api::class.java)
    }
}
