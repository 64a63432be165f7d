package com.ixrovel.themelibrary;

import android.app.Activity;
import android.util.Log;

import s5.c_2;
import s5.j_2;

/**
 * Holds one ad object in a static field. Every show method clears it after use, so each held
 * instance is passed to e at most once, and a new one must be supplied through setInterstitial.
 */
public class EntryInterstitialSingletone {
    private EntryInterstitialSingletone() { }

    public static Boolean isInterstitialAdShowing = false;
    public static d6.a_2 mInterstitialAd;
    private static EntryInterstitialSingletone singleton = new EntryInterstitialSingletone();

    public static EntryInterstitialSingletone getInstance() {
        return singleton;
    }

    public static void showInterstitialAd(Activity activity) {
        Log.d("sjdhhvbvbhjds", "showInterstitialAd: SHOW HUA, $mInterstitialAd = " + mInterstitialAd +"  activity = " + activity );
        if (mInterstitialAd != null && activity != null) {
            Log.d("hello_1", "true 1");
            isInterstitialAdShowing =true;
            mInterstitialAd.e(activity);
            mInterstitialAd = null;
        }
    }
    
    public static void showNullCallBackInterstitialAd(Activity activity){
        if(mInterstitialAd!=null && activity!=null){
            // c receives null before e is called; the listener variant calls c after e.
            mInterstitialAd.c(null);
            Log.d("hello_1", "true 3");
            mInterstitialAd.e(activity);
            isInterstitialAdShowing =true;
            mInterstitialAd = null;
        }
    }

    public void setInterstitial(d6.a_2 interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    /**
     * adListener is invoked on both paths, so it must be non-null. Only this variant resets
     * isInterstitialAdShowing to false; the other two show methods leave it true.
     */
    public static void showInterstitialAd(Activity activity, c_2 adListener) {
        if (mInterstitialAd != null && activity != null) {
            Log.d("hello_1", "true 4");
            isInterstitialAdShowing = true;
            mInterstitialAd.e(activity);

            mInterstitialAd.c(new j_2() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    isInterstitialAdShowing = false;
                    Log.d("hello_1", "false 4");
                    adListener.onAdClosed();
                }
            });
            mInterstitialAd = null;
        } else {

            Log.d("hello_1", "false 5");
            isInterstitialAdShowing = false;
            adListener.onAdClosed();
        }
    }
}
