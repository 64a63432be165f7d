/*
 * Splits each emitted list by item type into the view model's model and lora states.
 */
package com.ixrovel.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.HistoryItem
import result.ApiResult

class ModelIdsListCollector(
    private val model: AiViewModel
) : FlowCollector<ApiResult<List<HistoryItem>?>> {

    // Splits the received items into regular models and "lora" models
    override suspend fun emit(value: ApiResult<List<HistoryItem>?>) {
        withContext(Dispatchers.IO) {
            // The match is case-sensitive: types "lora", "checkpoint" and "LoRA" put the last two
            // here and only the first in loraIdsState, and null data yields Success(null) in both.
            model.modelIdsState.value = ApiResult.Success(value.data?.filter { !it.type.equals("lora") }?.toMutableList())
            model.loraIdsState.value = ApiResult.Success(value.data?.filter { it.type.equals("lora") }?.toMutableList())
        }
    }
}
