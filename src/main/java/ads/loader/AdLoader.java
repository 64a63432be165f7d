/*
 * Starts ad loads and wraps the AdInfo of a loaded ad. load passes no ad unit id to
 * loadAdInternal. loadAdInternal first initialises yu with the context. When both vw.k and the
 * yu.Ga value from AdConfigManager are true, it queues an AdLoadRunnable on kh0.b. Otherwise it
 * builds the rb0 and calls b on the calling thread. Both paths hand the callback to rb0.b.
 */
package ads.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.yu;

import request.AdRequest;

import client.AdConfigManager;
import client.AdInfo;

public class AdLoader {

    private final AdInfo adInfo;

    public AdLoader(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @NonNull
    public String getResponseId() {
        AdInfo adInfo = this.adInfo;
        return adInfo.getResponseId();
    }

    public static void load(@NonNull Context context, @NonNull AdFormat adFormat, @Nullable AdRequest adRequest,
                            @NonNull final AdLoadCallback adLoadCallback) {
        // On this entry point the ad unit id is null.
        loadAdInternal(context, adFormat, adRequest, null, adLoadCallback);
    }

    private static void loadAdInternal(final Context context, final AdFormat adFormat, @Nullable AdRequest adRequest, @Nullable final String adUnitId,
                                       final AdLoadCallback adLoadCallback) {
        yu.a(context);
        // Both checks must be true to use the executor; if either is false, control falls through
        // to the inline load below.
        if ((Boolean) vw.k.e()) {
            pu flag = yu.Ga;
            if ((Boolean) AdConfigManager.getInstance().getValue(flag)) {
                // load on the background executor when the flag is on
                kh0.b.execute(new AdLoadRunnable(context, adFormat, adRequest, adUnitId, adLoadCallback));
                return;
            }
        }
        // Does the same construction as AdLoadRunnable.run, but on the caller's thread, and
        // returns after b returns.
        new rb0(context, adFormat, adRequest == null ? null : adRequest.getParams(), adUnitId).b(adLoadCallback);
    }
}
