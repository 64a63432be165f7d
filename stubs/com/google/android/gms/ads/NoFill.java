// Part of the Google Mobile Ads stand-in (not an SDK class): answers every ad load with a no-fill
// LoadAdError, later on the main looper as a real load would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {

    private NoFill() {
    }

    public static void report(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
