/*
 * Copies every emitted upload result into the view model's upload state unchanged, so observers
 * see each one.
 */
package com.ixrovel.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import model.ResultPayload
import result.ApiResult

class UploadImageCollector(
    private val model: AiViewModel
) : FlowCollector<ApiResult<ResultPayload?>> {

    override suspend fun emit(value: ApiResult<ResultPayload?>) {
        model.uploadImageState.value = value
    }

}
