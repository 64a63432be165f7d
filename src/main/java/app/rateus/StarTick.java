/*
 * Runs on the UI thread once per timer tick and greys star n with the shared fade animation when
 * the counter equals n, from 1 to 5. Tick 0 does nothing, giving a 300 ms pause; the counter is
 * incremented on every run, so values above 5 change nothing.
 */
package app.rateus;

import app.resources3.DrawableIds;

class StarTick implements Runnable {
    final StarTask task;

    StarTick(StarTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        if (task.ticks[0] == 0) {

        } else if (task.ticks[0] == 1) {

            task.star1.setImageResource(DrawableIds.star_grey);
            task.star1.startAnimation(task.fadeAnimation);
        } else if (task.ticks[0] == 2) {

            task.star2.setImageResource(DrawableIds.star_grey);
            task.star2.startAnimation(task.fadeAnimation);
        } else if (task.ticks[0] == 3) {
            task.star3.setImageResource(DrawableIds.star_grey);
            task.star3.startAnimation(task.fadeAnimation);
        } else if (task.ticks[0] == 4) {
            task.star4.setImageResource(DrawableIds.star_grey);
            task.star4.startAnimation(task.fadeAnimation);
        } else if (task.ticks[0] == 5) {
            task.star5.setImageResource(DrawableIds.star_grey);
            task.star5.startAnimation(task.fadeAnimation);
        }
        task.ticks[0]++;
    }
}
