/*
 * Reads app settings from Firebase Remote Config. setFirebaseRemoteConfig loads in-app defaults
 * and schedules a fetch 1.5 s later. On success the fetch activates the fetched values, so later
 * getter calls read them instead of the defaults. The getters initialize Firebase from the
 * activity's application context before reading.
 */
package com.ixrovel.photosgallery.appbase;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixrovel.photosgallery.R;

public class PhotoRemoteConfig {

    private static final String ENABL_ADS_CONFIG_KEY = "banner_add_enable";
    private static final String APP_VERSION_CODE_KEY = "app_updated_version";
    private static final String ENABL_FB_NATIVE_ADS_CONFIG_KEY="fb_native_enable";

    /**
     * Enable ads by default
     */
    public static boolean getAdsEnableValue(Activity launcherActivity){

        // The activity is not consulted and no config key is read.
        return true;
    }

    /**
     * Enable facebook native Ads
     */
    public static boolean getFbNativeAdsEnableValue(Activity launcherActivity) {

        FirebaseApp.initializeApp(launcherActivity.getApplicationContext());
        FirebaseRemoteConfig mFireAnalytics = FirebaseRemoteConfig.getInstance();
        String fb_native_enable = mFireAnalytics.getString(ENABL_FB_NATIVE_ADS_CONFIG_KEY);
        // Any value other than "true", ignoring case, gives false.
        return (fb_native_enable != null && fb_native_enable.equalsIgnoreCase("true"));

    }

    /**
     * Fetch app version from fireBaseRemoteConfiguration
     */
    public static int getRemoteConfigAppVersionCode(Activity launcherActivity){

        FirebaseApp.initializeApp(launcherActivity.getApplicationContext());
        FirebaseRemoteConfig mFireAnalytics = FirebaseRemoteConfig.getInstance();
        String appCodeVersion = mFireAnalytics.getString(APP_VERSION_CODE_KEY);
        // An empty value gives 0, and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if(appCodeVersion!=null && !appCodeVersion.equalsIgnoreCase("")){

            return Integer.parseInt(appCodeVersion);
        }
        return 0;
    }

    public static void setFirebaseRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // Defaults from the XML resource answer getString until a fetch is activated.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_default);
        String ads_enable_value = mFirebaseRemoteConfig.getString(ENABL_ADS_CONFIG_KEY);
        mFirebaseRemoteConfig.getString(APP_VERSION_CODE_KEY);
        Log.d("enable_value  b4", ads_enable_value + "");

        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                fetchFirebaseRemoteConfig();
            }
        },1500);

    }

    /**
     *
     * Fetch firebase remote config
     *
     */

    public static void fetchFirebaseRemoteConfig()
    {
        // Cached values younger than 18000 seconds (5 hours) are reused instead of fetching from
        // the server.
        long cacheExpiration = 18000;

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseRemoteConfig.fetch(cacheExpiration) .addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                // Without activate the fetched values stay pending, and getString keeps returning
                // the previous ones.
                mFirebaseRemoteConfig.activate();
                String ads_enable_value = mFirebaseRemoteConfig.getString(ENABL_ADS_CONFIG_KEY);
                mFirebaseRemoteConfig.getString(APP_VERSION_CODE_KEY);
                Log.d("enable_value", ads_enable_value + "");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failures are only logged; the defaults or previously activated values stay in
                // effect.
                Log.d("enable_value", "Failed " + e.toString());
            }
        });

    }
}
