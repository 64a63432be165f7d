// Stand-in for the Google Mobile Ads SDK: the media of a native ad (none ever loads).
package com.google.android.gms.ads;

public interface MediaContent {
}
