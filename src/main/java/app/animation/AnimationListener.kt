/*
 * Receives start, per-frame scale and end notifications from an animation.
 */
package app.animation

interface AnimationListener {
    fun onStart()
    fun onUpdate(scale: Float)
    fun onEnd()
}
