// Stand-in for the Google Mobile Ads SDK: the error every ad load reports: no fill (there is no ad server).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
