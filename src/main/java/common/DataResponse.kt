package common

/** The state of a data load: still loading, loaded (data), or failed (message). */
sealed class DataResponse<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : DataResponse<T>()
    class Success<T>(data: T?) : DataResponse<T>(data)
    class Error<T>(message: String?, data: T? = null) : DataResponse<T>(data, message)
}
