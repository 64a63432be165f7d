package app.crop.log

import android.util.Log

/**
 * Logging utility for crop operations.
 * Controls logging through a simple boolean flag.
 */
object CropLogger {
    /**
     * Enable or disable logging for crop operations.
     */
    @JvmField
    var loggingEnabled: Boolean = false

    @JvmStatic
    fun logError(msg: String?) {
        // Nothing is logged unless loggingEnabled is set, and it starts false.
        if (!loggingEnabled) return
        // When logging is enabled, a null msg throws NullPointerException here.
        Log.e("SimpleCropView", msg!!)

    }

    @JvmStatic
    fun logException(msg: String?, e: Throwable?) {
        if (!loggingEnabled) return
        Log.e("SimpleCropView", msg, e)
    }
}
