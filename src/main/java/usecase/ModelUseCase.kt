/*
 * Wraps the repository's three request flows so that each emitted Resource becomes an ApiResult
 * for the AI screens. The use case keeps no state and only maps values, so each flow keeps the
 * repository's timing and its number of emissions.
 */
package usecase

import app.state2.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.HistoryItem
import model.ModelDetail
import model.ResultPayload
import okhttp3.RequestBody
import resource.Resource
import result.ApiResult
import ui.RemoteApi

/** Turns the repository's results into the states the AI screens show. */
class ModelUseCase(private val repository: RemoteApi) {

    fun postModelIdBase(bodyDataHandler: ViewState): Flow<ApiResult<ModelDetail?>> =
        repository.getModelIdBaseData(bodyDataHandler).map { toApiResult(it) }

    fun postModelIdsList(requestBody: RequestBody): Flow<ApiResult<List<HistoryItem>?>> =
        repository.getModelListData(requestBody).map { toApiResult(it) }

    fun uploadImage(requestBody: RequestBody): Flow<ApiResult<ResultPayload?>> =
        repository.uploadImage(requestBody).map { toApiResult(it) }

    /**
     * Success keeps its data, which may be null, and Error keeps its message; a null Resource or
     * any other kind becomes Loading.
     */
    private fun <T> toApiResult(resource: Resource<T>?): ApiResult<T?> = when (resource) {
        is Resource.Success -> ApiResult.Success(resource.data)
        is Resource.Error -> ApiResult.Failure(resource.message)
        else -> ApiResult.Loading
    }
}
