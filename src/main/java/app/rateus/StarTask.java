/*
 * Timer task that drives the star sweep: each run, on the timer's background thread, checks that
 * the activity is alive and posts a StarTick to the UI thread, since views may only be changed
 * there. The ticks array and star views are shared with showRatingDialog and read by StarTick.
 */
package app.rateus;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ixrovel.themelibrary.ThemeUtils;

import java.util.TimerTask;

class StarTask extends TimerTask {
    final RateUsDialog outer;
    final Activity activity;
    final int[] ticks;
    final ImageView star1;
    final AlphaAnimation fadeAnimation;
    final ImageView star2;
    final ImageView star3;
    final ImageView star4;
    final ImageView star5;

    StarTask(RateUsDialog outer, Activity activity, int[] ticks, ImageView star1, AlphaAnimation fadeAnimation, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.outer = outer;
        this.activity = activity;
        this.ticks = ticks;
        this.star1 = star1;
        this.fadeAnimation = fadeAnimation;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void run() {
        if(ThemeUtils.getActivityIsAlive(activity))
        activity.runOnUiThread(new StarTick(this));
    }
}
