/*
 * Declares a single callback invoked when an action is cancelled.
 */
package app.res

interface CancelListener {
    fun onCancel()
}
