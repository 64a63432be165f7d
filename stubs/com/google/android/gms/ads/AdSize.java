// Stand-in for the Google Mobile Ads SDK: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked, about a tenth of the screen's shorter side high (50-90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.content.res.Configuration c = context.getResources().getConfiguration();
        int h = Math.round(Math.min(c.screenWidthDp, c.screenHeightDp) * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, h)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
