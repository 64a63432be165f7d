/*
 * Wraps the remote model endpoints as cold flows that emit Loading first, then a Success or Error
 * built from the response. Any exception thrown by a call becomes an Error emission instead of
 * escaping to the collector. All calls run on the io dispatcher via flowOn. With a null api every
 * call yields a null response rather than throwing.
 */
package com.ixrovel.impl

import android.util.Log
import com.ixrovel.api.Api
import com.ixrovel.api.ApiInterface
import coroutines.DispatcherProvider
import model.HistoryItem
import model.ModelDetail
import model.ResultPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.state2.ViewState
import resource.Resource
import okhttp3.RequestBody
import ui.RemoteApi

class ModelDataRepositoryImpl(private val api: ApiInterface?)
    : RemoteApi {
    override fun getModelIdBaseData(bodyDataHandler: ViewState): Flow<Resource<ModelDetail?>?> = flow {

        emit(Resource.Loading())
        try {
            // Picks the endpoint: without an image, a modelId containing "default" uses the
            // default body, any other uses the model body, and with an image the img2img endpoint
            // is used.
            val response:ModelDetail?=if(bodyDataHandler.image()==null) {
                if(bodyDataHandler.modelId()?.contains("default")==true) {
                    api?.defaultModel(Api.getDefaultBody(bodyDataHandler))
                }else {
                    api?.getModelIdData(Api.getBodyForModel(bodyDataHandler))
                }
            }else api?.getModelIdDataImg2Img(Api.getBodyForModel(bodyDataHandler))

            // The status string decides the branch; an error without a message still emits
            // Error("error").
            if (response?.status() == "error") {
                emit(Resource.Error(response.message()?:"error"))
            } else if(response?.status() == "processing"){
                // Collectors get the processing response before the progress call, then Success
                // with the same object once its tags are set.
                emit(Resource.Processing(response))
                    // Prefer the tags from the progress data; fall back to the model's own tags
                    try {
                    val progress=api?.getProcessingData(Api.getProgressBody(response))
                    if(progress?.tags()?.isNotEmpty() == true){
                        response.updateTags(progress.tags()!!)
                    }else{
                        response.tags()?.let { response.updateTags(it) }
                    }
                    }catch (ex:Throwable){
                        response.tags()?.let { response.updateTags(it) }
                    }
                    emit(Resource.Success(response))
            } else {
                emit(Resource.Success(response))
            }
        } catch (e: Throwable) {
            // Uses the exception's toString, so the text includes its class name.
            emit(Resource.Error("$e"))
        }
    }.flowOn(DispatcherProvider.io())

    override fun uploadImage(requestBody: RequestBody): Flow<Resource<ResultPayload>> = flow {

        emit(Resource.Loading())
        try {
            val response=api?.uploadImage(requestBody)
            emit(Resource.Success(response))
        } catch (e: Throwable) {
            emit(Resource.Error(e.message?:"", null))
        }
    }.flowOn(DispatcherProvider.io())

    override fun getModelListData(requestBody: RequestBody): Flow<Resource<List<HistoryItem>>> = flow {

        emit(Resource.Loading())
        try {

            // The default entry is inserted only when the list is non-null.
            val response=api?.getModelIdList(requestBody)
            // Put the built-in default model at the top of the list
            response?.add(0,HistoryItem(model = "This model generates super fast images for general purpose cases", orientation = "default", modelId = "default", demoImageUrl = "https://images.example/img/AI/sdxlceshi.jpg"))
            emit(Resource.Success(response))
        } catch (e: Throwable) {
            Log.d("getapierror","get error ${e.message}")
            emit(Resource.Error("error"))
        }
    }.flowOn(DispatcherProvider.io())



}
