package ui

import app.state2.ViewState
import kotlinx.coroutines.flow.Flow
import model.HistoryItem
import model.ModelDetail
import model.ResultPayload
import okhttp3.RequestBody
import resource.Resource

/**
 * Each call returns a flow of Resource wrapping the response.
 */
interface RemoteApi {

    fun getModelIdBaseData(bodyDataHandler: ViewState): Flow<Resource<ModelDetail?>?>

    fun uploadImage(requestBody: RequestBody): Flow<Resource<ResultPayload>>

    fun getModelListData(requestBody: RequestBody): Flow<Resource<List<HistoryItem>>>
}
