/*
 * Holds the arguments of one ad load so the load can be queued on an executor and run later. run
 * builds an rb0 from the stored context, format, request parameters and ad unit id, then passes
 * the stored callback to its b method.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.rb0;

import request.AdRequest;

public final class AdLoadRunnable implements Runnable {
    public final Context context;
    public final AdFormat format;
    public final AdRequest requestConfig;
    public final String adUnitId;
    public final AdLoadCallback callback;

    public AdLoadRunnable(Context context, AdFormat format, AdRequest requestConfig, String adUnitId, AdLoadCallback callback) {
        this.context = context;
        this.format = format;
        this.requestConfig = requestConfig;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null request config is passed on as null parameters rather than being dereferenced.
        rb0 loader = new rb0(this.context, this.format, this.requestConfig == null ? null : this.requestConfig.getParams(), this.adUnitId);
        AdLoadCallback adLoadCallback = this.callback;
        loader.b(adLoadCallback);
    }
}
