package com.ixrovel.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import model.ModelIdBase
import result.ApiResult

class ModelIdBaseCollector(
    private val model: AiViewModel
) : FlowCollector<ApiResult<ModelIdBase?>> {

    /**
     * Forwards every emission unchanged, replacing whatever state was held before.
     */
    override suspend fun emit(value: ApiResult<ModelIdBase?>) {
        model.modelIdBaseState.value = value
    }

}
