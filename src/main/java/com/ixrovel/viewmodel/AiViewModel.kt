/*
 * Holds the screen's model and upload results as state flows and starts coroutines that fill them.
 * Each public call asks the use case for a flow and collects it with a collector object. That
 * collector writes every emission back into the matching internal state. Collection ends when the
 * flow completes or the view model is cleared.
 */
package com.ixrovel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.HistoryItem
import model.ModelDetail
import model.ResultPayload
import okhttp3.RequestBody
import result.ApiResult
import app.state2.ViewState
import usecase.ModelUseCase

class AiViewModel(
    private val modelUseCase: ModelUseCase
) : ViewModel() {

    // State Flows
    internal val modelIdBaseState = MutableStateFlow<ApiResult<ModelDetail?>>(ApiResult.Success(null))
    /**
     * Both lists start as Success(null) and are only filled together, by ModelIdsListCollector,
     * from one response.
     */
    internal val modelIdsState = MutableStateFlow<ApiResult<List<HistoryItem>?>>(ApiResult.Success(null))
    internal val loraIdsState = MutableStateFlow<ApiResult<List<HistoryItem>?>>(ApiResult.Success(null))
    private val placeholderState = MutableStateFlow<ApiResult<Any?>>(ApiResult.Success(null))
    internal val uploadImageState = MutableStateFlow<ApiResult<ResultPayload?>>(ApiResult.Success(null))

    /**
     * Read-only views for observers; the collectors write through the internal mutable fields
     * instead.
     */
    val modelIdBaseFlow: StateFlow<ApiResult<ModelDetail?>> = modelIdBaseState.asStateFlow()

    val modelIdsFlow: StateFlow<ApiResult<List<HistoryItem>?>> = modelIdsState.asStateFlow()

    val loraIdsFlow: StateFlow<ApiResult<List<HistoryItem>?>> = loraIdsState.asStateFlow()

    val uploadImageFlow: StateFlow<ApiResult<ResultPayload?>> = uploadImageState.asStateFlow()

    private val placeholderFlow: StateFlow<ApiResult<Any?>> = placeholderState.asStateFlow()

    // Post Model ID Base
    fun postModelIdBase(bodyDataHandler: ViewState) {
        viewModelScope.launch {
            modelUseCase.postModelIdBase(bodyDataHandler).collect(ModelIdBaseCollector(this@AiViewModel))
        }
    }

    fun postModelIdsList(requestBody: RequestBody) {
        // Results do not land in a flow of their own: the collector splits them between
        // modelIdsState and loraIdsState.
        viewModelScope.launch { modelUseCase.postModelIdsList(requestBody).collect(ModelIdsListCollector(this@AiViewModel)) }
    }

    // Upload Image
    fun uploadImage(requestBody: RequestBody) {
        viewModelScope.launch {
            modelUseCase.uploadImage(requestBody).collect(UploadImageCollector(this@AiViewModel))
        }
    }
}
