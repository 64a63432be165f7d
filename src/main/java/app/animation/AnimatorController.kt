/*
 * Starts or cancels a timed animation and attaches its listener.
 */
package app.animation

interface AnimatorController {
    fun cancel()
    fun startWithDuration(duration: Long)
    fun setListener(animatorListener: AnimationListener?)
}
