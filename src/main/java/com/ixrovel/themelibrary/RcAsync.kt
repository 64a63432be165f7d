/*
 * Reads one boolean flag from Firebase Remote Config on the IO dispatcher and hands it to the
 * caller's callback, switching to the main thread for the result. Any thrown error, or a missing
 * global context, produces false instead. It reads the value currently held by the Remote Config
 * instance and does not fetch or activate first.
 */
package com.ixrovel.themelibrary

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.firebase.FirebaseApp

// Fetch remote config

object RcAsync: CoroutineScope by MainScope()
{
    private const val OLD_HOME_TAB = "old_home_tab_enable"

    /**
     * The early false paths call the callback on the caller's own thread, while the coroutine
     * paths deliver it on the main thread.
     */
    fun isOldHomeTab(callback: (Boolean) -> Unit) {
        try {
            if (GlobalContextWrapper.context == null) {
                callback(false)
                return
            }

            launch(Dispatchers.IO) {
                try {
                    // Runs on every call so that the getInstance call below has a default app to
                    // use.
                    FirebaseApp.initializeApp(GlobalContextWrapper.context!!)

                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val value = remoteConfig.getBoolean(OLD_HOME_TAB)

                    // Switch back to Main thread
                    launch(Dispatchers.Main) {
                        callback(value)
                    }
                } catch (_: Throwable) {
                    launch(Dispatchers.Main) {
                        callback(false)
                    }
                }
            }
        } catch (_: Throwable) {
            callback(false)
        }
    }
}
