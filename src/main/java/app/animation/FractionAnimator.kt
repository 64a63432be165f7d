/*
 * Runs a 0-to-1 ValueAnimator with the given interpolator and passes its start, per-frame fraction
 * and end events to one AnimationListener. The instance registers itself on the animator when it
 * is built, so callers only set a listener and then start or cancel.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.os.Build
import android.view.animation.Interpolator

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class FractionAnimator(interpolator: Interpolator) :
    AnimatorController,
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Starts as a no-op so callbacks need no null check; passing null to setListener keeps the
     * current listener.
     */
    private var listener: AnimationListener = NoOpAnimationListener()

    init {
        animator.addListener(this)
        animator.addUpdateListener(this)
        animator.interpolator = interpolator
    }

    override fun cancel() {
        animator.cancel()
    }

    override fun startWithDuration(duration: Long) {
        // Negative durations fall back to DEFAULT_DURATION (150 ms); zero is used as given.
        if (duration >= 0) animator.duration = duration
        else animator.duration = DEFAULT_DURATION
        animator.start()
    }

    override fun setListener(animatorListener: AnimationListener?) {
        if (animatorListener != null) listener = animatorListener
    }

    /**
     * Cancelling a started animation makes Android call onAnimationCancel and then onAnimationEnd,
     * so the listener receives onEnd twice.
     */
    override fun onAnimationCancel(animator: Animator) {
        listener.onEnd()
    }

    override fun onAnimationEnd(animator: Animator) {
        listener.onEnd()
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        listener.onStart()
    }


    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The fraction already has the interpolator applied.
        listener.onUpdate(animator.animatedFraction)
    }

    class NoOpAnimationListener internal constructor() :
        AnimationListener {
        override fun onEnd() {}
        override fun onStart() {}
        override fun onUpdate(scale: Float) {}
    }

    companion object {
        internal const val DEFAULT_DURATION: Long = 150
    }
}
