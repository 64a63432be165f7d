/*
 * Plays a Lottie animation whose progress is driven by hand from 0 to 1 with a ValueAnimator
 * rather than by Lottie's own playback, then closes the screen one second after it is created.
 */
package com.ixrovel.shop.activity

import android.animation.ValueAnimator
import android.os.Bundle
import app.resources2.Layouts
import app.resources2.ViewIds
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView

class LottieAdScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_lottie_ad_screen)
        intent.getStringExtra("goToLottie")
        val animationView: LottieAnimationView = findViewById(ViewIds.Lottie_screen)
        animationView.addAnimatorUpdateListener { }
        // Pausing Lottie's own playback leaves the ValueAnimator as the only thing moving the
        // frame.
        animationView.pauseAnimation()
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener {animation: ValueAnimator ->
            val progress = animation.animatedValue as Float
            animationView.progress = progress
        }
        animator.start()
        // The close timer does not wait for the animator, and the no-argument Handler posts to the
        // creating thread's looper.
        android.os.Handler().postDelayed({
            finish()
        }, 1000)
    }

}
