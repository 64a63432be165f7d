package com.ixrovel.themelibrary;

import android.app.Activity;

import app.ratingprompt.RateUsHelper;

/** The rate-us layer offered on leaving the home screen. */
public class RateUs {
    /** True when the rate-us prompt was shown (this is one of the configured launches). */
    public static boolean showRateUsLayer(Activity activity) {
        return activity != null && RateUsHelper.shouldShowRateUs(activity);
    }
}
