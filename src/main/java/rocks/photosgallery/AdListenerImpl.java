/*
 * Relays Mobile Ads banner events for an AdSupportActivity. A load failure sends a BANNER_ERROR
 * analytics event through the activity's application context and logs the error, while open and
 * close events are only logged. The static invokeLoadBannerAd lets callers ask the wrapped
 * activity to load its banner again through loadBannerAdView.
 */
package rocks.photosgallery;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;

class AdListenerImpl extends AdListener {

    final AdSupportActivity adSupportActivity;

    AdListenerImpl(AdSupportActivity adSupportActivity) {
        this.adSupportActivity = adSupportActivity;

    }

    public static void invokeLoadBannerAd(AdListenerImpl adListener){
        adListener.reloadBannerAd();
    }

    private void reloadBannerAd() {
        adSupportActivity.loadBannerAdView();
    }


    @Override
    public void onAdClosed() {
        Log.d("ERROR IN AD"," ERROR IN AD ");

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        FirebaseAnalyticsUtils.sendEvent(adSupportActivity.getApplicationContext(),"BANNER_ERROR","BANNER_ERROR");
        Log.d("onAdOpened","onAdFailedToLoad " + adError);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
        Log.d("onAdOpened","onAdOpened");
    }
}
