/*
 * Reads ad toggles and API domain overrides from Firebase Remote Config, returning false or the
 * caller's default whenever a lookup throws. setFirebaseRemoteConfig registers the bundled
 * defaults, then one second later on the main thread fetchFirebaseRemoteConfig fetches and
 * activates new values. Getters read whatever values are active at call time, so before activation
 * they see the registered defaults. The URL getters also need GlobalContextWrapper.context; while
 * it is null they return defaultUrl unchanged.
 */
package com.ixrovel.themelibrary

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfiguration {
    private const val ENABLE_APP_OPEN_AD = "enable_app_open_ad_key"
    private const val ENABLE_APP_EXIT_AD = "enable_app_exit_ad_key"
    private const val TEMP_API_DOMAIN_URL = "temp_api_domain_url"
    private const val TEMP_FOR_IMAGE_API_DOMAIN_URL = "temp_api_domain_url_for_image"

    fun isDebug(): Boolean {
        return false
    }

    fun setFirebaseRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Set default Remote Config parameter values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        // The fetch is posted one second (1000 ms) later on the main looper, so it starts after
        // the settings and defaults calls have been issued.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                fetchFirebaseRemoteConfig()
            },
            1000
        )
    }

    private fun fetchFirebaseRemoteConfig() {
        // 7200 seconds = 2 hrs
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // These settings replace the empty ones set in setFirebaseRemoteConfig, adding a two-hour
        // minimum fetch interval.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(7200L).build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // A cached result younger than 7200 seconds is reused instead of refetched; values are
        // activated only on success, so a failed fetch leaves the previous active values in place.
        remoteConfig.fetch(7200L).addOnSuccessListener {
            remoteConfig.activate()
        }
    }

    fun isEnableAppOpenAd(context: Context): Boolean {
        return try {
            // Initializing here lets the getter run before the app has set Firebase up; any
            // exception on this path yields false.
            FirebaseApp.initializeApp(context)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getBoolean(ENABLE_APP_OPEN_AD)
        } catch (ignored: Throwable) {
            false
        }
    }

    fun isEnableAppExitAd(context: Context?): Boolean {
        return try {
            // A null context skips initialization, so getInstance relies on an already initialized
            // default app; if it throws, the result is false.
            context?.let { FirebaseApp.initializeApp(it) }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getBoolean(ENABLE_APP_EXIT_AD)
        } catch (ignored: Throwable) {
            false
        }
    }

    fun getTempApiDomainUrl(defaultUrl: String): String {
        return try {
            var apiFinalURL: String = defaultUrl
            if (GlobalContextWrapper.context != null) {
                val context = GlobalContextWrapper.context
                FirebaseApp.initializeApp(context!!)
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteUrl = remoteConfig.getString(TEMP_API_DOMAIN_URL)
                if (!TextUtils.isEmpty(remoteUrl)) {
                    apiFinalURL = remoteUrl
                }
            }
            apiFinalURL
        } catch (ignored: Throwable) {
            defaultUrl
        }
    }

    /**
     * Same lookup as getTempApiDomainUrl with a nullable default; a null default and an empty
     * remote value return null.
     */
    fun getTempApiDomainUrlForImage(defaultUrl: String?): String? {
        return try {
            var apiFinalURL: String? = defaultUrl
            if (GlobalContextWrapper.context != null) {
                val context = GlobalContextWrapper.context
                FirebaseApp.initializeApp(context!!)
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val remoteUrl = remoteConfig.getString(TEMP_FOR_IMAGE_API_DOMAIN_URL)
                if (!TextUtils.isEmpty(remoteUrl)) {
                    apiFinalURL = remoteUrl
                }
            }
            apiFinalURL
        } catch (ignored: Throwable) {
            defaultUrl
        }
    }
}
