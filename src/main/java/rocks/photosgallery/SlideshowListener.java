/*
 * Relays slideshow fragment events to FullScreenPhotos by swapping the visibility of its slideshow
 * container and photo layout, or by showing the fragment again.
 */
package rocks.photosgallery;

import android.view.View;

import app.slideshow.SlideShowFragment;

class SlideshowListener implements SlideShowFragment.OnSlideShowFragmentListener
{
    final FullScreenPhotos fullScreen;

    SlideshowListener(FullScreenPhotos fullScreen) {
        this.fullScreen = fullScreen;

    }

    @Override
    public void onSlideShowStart(boolean backButton)
    {
        if (!backButton) {
            fullScreen.showSlideshowFragment();
        } else {
            fullScreen.slideShowContainer.setVisibility(View.VISIBLE);
            fullScreen.photoViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A pause not caused by the activity is handled as a back press, which closes the slideshow;
     * the system UI is then made visible.
     */
    @Override
    public void onSlideShowPause(boolean activityPause) {
        if (!activityPause) {
            fullScreen.onBackPressed();
        } else {
            fullScreen.slideShowContainer.setVisibility(View.GONE);
            fullScreen.photoViewLayout.setVisibility(View.VISIBLE);
        }
        fullScreen.showSystemUi();
    }
}
