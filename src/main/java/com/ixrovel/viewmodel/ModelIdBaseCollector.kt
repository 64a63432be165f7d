/*
 * Copies every emitted result, including non-success ones, into the view model's base model state
 * unchanged.
 */
package com.ixrovel.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import model.ModelDetail
import result.ApiResult

class ModelIdBaseCollector(
    private val model: AiViewModel
) : FlowCollector<ApiResult<ModelDetail?>> {

    override suspend fun emit(value: ApiResult<ModelDetail?>) {
        model.modelIdBaseState.value = value
    }

}
