/*
 * Updates the sheet's progress indicator for each effect-list result the flow emits. Loading shows
 * it, and Failure hides it without touching the list. Any other result goes on to the sheet's
 * loadModelAdapter.
 */
package com.ixrovel.ui

import model.HistoryItem
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

class EffectStateCollector(
    private val sheet: ModelBtmSheet
) : FlowCollector<ApiResult<List<HistoryItem>?>> {

    override suspend fun emit(value: ApiResult<List<HistoryItem>?>) {
        handleState(value)
    }

    private fun handleState(state: ApiResult<List<HistoryItem>?>) {

        if (state is ApiResult.Loading) {
            sheet.binding.progress.showView()
            return
        }
        else if (state is ApiResult.Failure) {
            sheet.binding.progress.hideView()
            return
        }
        else{
            // An empty or null list keeps the spinner up, because loadModelAdapter then asks for
            // the list once and a later emission brings the data.
            if (state.data.isNullOrEmpty()) {
                sheet.binding.progress.showView()
            } else sheet.binding.progress.hideView()
            sheet.loadModelAdapter(state)
        }
    }
}
