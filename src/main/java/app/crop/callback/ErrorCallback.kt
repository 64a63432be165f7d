package app.crop.callback

/**
 * Callback for operations that can encounter errors.
 */
interface ErrorCallback {
    /**
     * Called when an error occurs during an operation.
     * @param e The exception that occurred
     */
    fun onError(e: Throwable)
}
