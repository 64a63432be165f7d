package app.crop.callback

/**
 * Callback for operations that only need completion notification.
 */
interface CompletionCallback : ErrorCallback {
    /**
     * Called when the operation completes successfully.
     */
    fun onDone()
}
