/*
 * Keeps one interstitial ad in a static field so any Activity can show it, plus a shared flag that
 * callers can read to see whether an ad was put on screen. setInterstitial, reached through
 * getInstance, stores the ad. Each show method does nothing without both an ad and an activity,
 * except the listener variant, which then reports closure at once.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds one ad object in a static field. Every show method clears it after use, so each held
 * instance is shown at most once, and a new one must be supplied through setInterstitial.
 */
public class EntryInterstitialSingletone {
    private EntryInterstitialSingletone() { }

    /**
     * Set to true by each show path. In this class, only the listener variant sets it back to
     * false, either when the ad is dismissed or when nothing is shown.
     */
    public static Boolean isInterstitialAdShowing = false;
    public static InterstitialAd mInterstitialAd;
    private static EntryInterstitialSingletone singleton = new EntryInterstitialSingletone();

    public static EntryInterstitialSingletone getInstance() {
        return singleton;
    }

    /**
     * No callback is attached here, so any callback the ad already carries stays in effect.
     */
    public static void showInterstitialAd(Activity activity) {
        Log.d("sjdhhvbvbhjds", "showInterstitialAd: SHOW HUA, $mInterstitialAd = " + mInterstitialAd +"  activity = " + activity );
        if (mInterstitialAd != null && activity != null) {
            Log.d("hello_1", "true 1");
            isInterstitialAdShowing =true;
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }
    
    public static void showNullCallBackInterstitialAd(Activity activity){
        if(mInterstitialAd!=null && activity!=null){
            // The callback is cleared before show; the listener variant sets it after show.
            mInterstitialAd.setFullScreenContentCallback(null);
            Log.d("hello_1", "true 3");
            mInterstitialAd.show(activity);
            isInterstitialAdShowing =true;
            mInterstitialAd = null;
        }
    }

    /**
     * An instance method on the singleton, although it writes the static field. A new ad replaces
     * any ad not yet shown.
     */
    public void setInterstitial(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    /**
     * adListener must be non-null, because both branches call onAdClosed. The else branch calls it
     * at once, so callers continue the same way whether or not an ad was shown.
     */
    public static void showInterstitialAd(Activity activity, AdListener adListener) {
        if (mInterstitialAd != null && activity != null) {
            Log.d("hello_1", "true 4");
            isInterstitialAdShowing = true;
            mInterstitialAd.show(activity);

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    isInterstitialAdShowing = false;
                    Log.d("hello_1", "false 4");
                    adListener.onAdClosed();
                }
            });
            // Clearing the field does not remove the callback just set; that callback stays on the
            // ad object being shown.
            mInterstitialAd = null;
        } else {

            Log.d("hello_1", "false 5");
            isInterstitialAdShowing = false;
            adListener.onAdClosed();
        }
    }
}
