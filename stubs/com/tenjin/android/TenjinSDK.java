// Stand-in for the Tenjin attribution SDK: no-op (nothing is sent).
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static final TenjinSDK INSTANCE = new TenjinSDK();

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return INSTANCE;
    }

    public void setAppStore(AppStoreType type) {
    }

    public void connect() {
    }
}
