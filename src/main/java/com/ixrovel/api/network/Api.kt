/*
 * Declares two suspending Retrofit GET requests, each taking its Authorization and Content-Type
 * header values from the caller and decoding the JSON body.
 */
package com.ixrovel.api.network

import com.ixrovel.api.modal.CalloutsResponse
import com.ixrovel.api.modal.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface Api {

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @GET("/master-data/rb_master.json")
    suspend fun getAll(
        @Header("Authorization")
        authorization: String,
        @Header("Content-Type")
        contentType: String,
    ): DataResponse

    @GET("/callouts/callouts.json")
    suspend fun getAllCallouts(
        @Header("Authorization")
        authorization: String,
        @Header("Content-Type")
        contentType: String,
    ): CalloutsResponse
}
