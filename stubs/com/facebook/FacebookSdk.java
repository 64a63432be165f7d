// Stand-in for the Facebook SDK: keeps the application context once initialised; sends nothing (no server).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext == null) applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /** As in the SDK, asking before sdkInitialize is an error. */
    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null)
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return context;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }
}
