package result

/** State of a request as the screens see it. */
sealed class ApiResult<out T>(val data: T? = null) {
    class Success<T>(data: T?) : ApiResult<T>(data)
    object Loading : ApiResult<Nothing>()
    class Failure(val message: String?) : ApiResult<Nothing>()
    object Done : ApiResult<Nothing>()

    fun data() = data
}
