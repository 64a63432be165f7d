/*
 * Declares the API's six POST operations for Retrofit. Each takes a body built by Api, paths
 * resolve against the base URL, and a non-2xx reply makes the suspend call throw HttpException.
 */
package com.ixrovel.api

import model.HistoryItem
import model.ModelDetail
import model.ResultPayload
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The AI image API (base URL: [Api.baseUrl]). Every operation posts a JSON body. */
interface ApiInterface {
    @POST("models")
    suspend fun getModelIdList(@Body body: RequestBody): ArrayList<HistoryItem>

    @POST("txt2img/default")
    suspend fun defaultModel(@Body body: RequestBody): ModelDetail

    @POST("txt2img")
    suspend fun getModelIdData(@Body body: RequestBody): ModelDetail

    @POST("img2img")
    suspend fun getModelIdDataImg2Img(@Body body: RequestBody): ModelDetail

    @POST("fetch")
    suspend fun getProcessingData(@Body body: RequestBody): ModelDetail

    @POST("upload")
    suspend fun uploadImage(@Body body: RequestBody): ResultPayload
}
