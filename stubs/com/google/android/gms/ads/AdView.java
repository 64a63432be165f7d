// Stand-in for the Google Mobile Ads SDK: a banner view that stays empty; every loadAd reports no fill to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, which throws IllegalStateException when the ad size or unit id is unset,
     * this skips the check and always reports no fill.
     */
    public void loadAd(AdRequest request) {
        NoFill.report(e -> {
            if (adListener != null) adListener.onAdFailedToLoad(e);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
