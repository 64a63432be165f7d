package ui

import history.HistoryDetail
import history.HistoryItem
import history.ResultPayload
import network.DataResponseFlow
import request.body.RequestBody
import result.ApiResult
import app.state2.ViewState

/**
 * Each call returns a flow of ApiResult wrapping the response.
 */
interface RemoteApi {

    fun submitRequest(
        requestBody: RequestBody
    ): DataResponseFlow<ApiResult<ResultPayload>>

    fun fetchList(
        requestBody: RequestBody
    ): DataResponseFlow<ApiResult<List<HistoryItem>>>

    fun fetchDetail(
        bodyDataHandler : ViewState
    ): DataResponseFlow<ApiResult<HistoryDetail>>
}
