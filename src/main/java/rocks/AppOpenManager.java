/*
 * Loads, caches and shows one app-open ad for the whole process. The constructor hooks into two
 * lifecycles: the activity callbacks keep currentActivity pointing at the latest started or
 * resumed screen, and process ON_START drives onStart, which calls showAdIfAvailable for users who
 * are not premium, except on the splash and deeplink screens. A cached ad counts as usable for 24
 * hours after it loads, and its load time is saved in preferences. After the ad is dismissed or
 * fails to show, it is cleared and a new load starts at once. The static canShowAd flag lets other
 * code skip exactly one show attempt.
 */
package rocks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ThemeUtils;

import java.util.Date;

import toast.ToastUtils;

import rocks.photosgallery.PhotoDeeplinkActivity;
import rocks.photosgallery.appbase.PhotoSplash;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Public and mutable, so other code can change the unit before the next call to loadAd.
     */
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * When false, the next showAdIfAvailable call only sets it back to true and returns, so it
     * skips one show and no more.
     */
    public static boolean canShowAd = true;
    /**
     * Static, so it is shared by every instance. Only onAdShowedFullScreenContent sets it true,
     * and dismissal or a show failure clears it.
     */
    private static boolean isShowingAd = false;
    /**
     * The splash toast in onStart appears only when this is true.
     */
    private static boolean showSplashToast=false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * The screen the ad is shown on. It is set on start or resume and set to null on destroy.
     */
    private Activity currentActivity;

    private AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful load. wasLoadedWithinHours measures an ad's age
     * from this value.
     */
    private long loadTime = 0;
    private final Application application;

    public AppOpenManager(Application p_application) {
        application = p_application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Restores the saved load time. If nothing is stored, the current time is used.
        loadTime = AppThemePrefrences.GetLongSharedPreference(application.getApplicationContext(), "LAST_LOADED_OPEN_AD",new Date().getTime());
    }

    /** Builds an ad request. */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadedWithinHours(long numHours) {
        // Example: an ad loaded 25 hours ago gives 90,000,000 ms, which is not below 24 ×
        // 3,600,000 = 86,400,000, so the ad counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Load an ad. */
    public void loadAd() {
        // Do not load if there is already an available ad.
        if (isAdAvailable()) {
            return;
        }

        // Premium users never trigger a network load.
        if (ThemeUtils.isPremiumUser())
        {
            return;
        }

        // The load is asynchronous. Its result comes back later through this callback, not through
        // a return value.
        loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
                /** Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad)
                {
                    super.onAdLoaded(ad);
                    appOpenAd = ad;
                    // Stamps the load time and persists it, so a later process can still tell how
                    // old the ad is.
                    loadTime = (new Date()).getTime();
                    AppThemePrefrences.SetLongSharedPreference(application.getApplicationContext(), "LAST_LOADED_OPEN_AD",loadTime);
                }

                /** Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // After a failure appOpenAd stays null, so the next foreground event sends
                    // showAdIfAvailable into its loadAd branch to try again.
                    super.onAdFailedToLoad(loadAdError);
                }
            };
        AdRequest request = buildAdRequest();

        // Requests a portrait app-open ad using the application context, not an activity.
        AppOpenAd.load(
                application,
                adUnitId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // A non-null ad that is 24 hours old or older is treated as unavailable, so loadAd will
        // replace it.
        return appOpenAd != null && wasLoadedWithinHours(24);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {

        Log.d("jhsdvchsdcd","show ad 2");

        Log.d("jhsdsdds", "showAdIfAvailable: APP OPEN AD NAI AAYEGA Z1");


        // A false flag consumes this attempt: it is reset so the next foreground shows normally.
        if (!canShowAd) {
            canShowAd = true;
            Log.d("jhsdsdds", "showAdIfAvailable: APP OPEN AD NAI AAYEGA z2");

            return;
        }

        // If the app open ad is already showing, do not show the ad again.

        if (!isShowingAd && isAdAvailable()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Each ad is shown only once, so it is dropped and a replacement is
                            // requested for the next foreground.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // The callback must be attached before show, so the dismiss and failure events reach
            // it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {

            loadAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(
            @NonNull Activity activity, @NonNull Bundle bundle){}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is cleared when any activity is destroyed, so a destroyed screen is not
        // kept for the next show.
        currentActivity = null;
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The splash and deeplink screens never trigger an ad. At most they show a debug toast.
        if(currentActivity instanceof PhotoSplash||currentActivity instanceof PhotoDeeplinkActivity)
        {
            if(showSplashToast)
            {
                ToastUtils.makeToast(currentActivity," SPlash start").show();
            }
        } else if(ThemeUtils.isNotPremiumUser())
        {
            showAdIfAvailable();
        }
    }

}
