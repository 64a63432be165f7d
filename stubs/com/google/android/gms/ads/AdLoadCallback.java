// Stand-in for the Google Mobile Ads SDK: told how a full-screen ad load ended (always a failure here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
