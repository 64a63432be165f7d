/*
 * Full-screen ad callback bound to one PhotoSplash. On dismissal it zeroes the splash delay and
 * routes onward through proceedToApp; a failure to show does nothing beyond the superclass call.
 */
package rocks.photosgallery.appbase;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class SplashFullScreenCallback extends FullScreenContentCallback {

    final PhotoSplash splash;

    SplashFullScreenCallback(PhotoSplash splash) {
        this.splash = splash;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.splash.splashDelay = 0L;
        this.splash.proceedToApp();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
