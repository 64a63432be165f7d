/*
 * Runs Play in-app updates for an activity, rate-limited by a timestamp in preferences:
 * checkUpdate and newVersionUpdate act only when more than 36 hours have passed since the stored
 * time, and each check rewrites it. The first path creates the update manager; when a flexible
 * update is available, it registers an install-state listener, ties its removal to the activity's
 * ON_DESTROY and starts the flexible flow. When the download finishes, an indefinite snackbar
 * offers a restart that completes the update. The second path reuses the manager from the first
 * path to offer that restart again when a download is already complete. The host must forward
 * onActivityResult so a flow that does not return OK removes the listener.
 */
package com.ixrovel.themelibrary.inApp

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.logException

/**
 * With a null activity every public method does nothing; a null rootView means no snackbar
 * appears, though the listener is still removed.
 */
class InAppUpdate(val activity: AppCompatActivity?, private val rootView: View?) {
    /**
     * Created only in checkForAppUpdate; every other method reaches it through safe calls, so they
     * do nothing before that method has run.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    private fun checkForAppUpdate() {
        // The timestamp is stored before the query, so the 36-hour window restarts even when the
        // query fails or finds no update.
        activity?.let { a ->
            AppThemePrefrences.SetLongSharedPreference(
                a,
                IN_APP_UPDATE_TIME,
                System.currentTimeMillis()
            )
            appUpdateManager = AppUpdateManagerFactory.create(a)
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

            // Create a listener to track request state updates.
            installStateUpdatedListener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackBarForCompleteUpdateAndUnregister()
                }
            }

            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        // Flexible is tried first; the immediate branch only writes a log line.
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            //Flexible update
                            appUpdateManager?.let {installStateUpdatedListener?.let { listener ->
                                appUpdateManager?.registerListener(
                                    listener
                                )
                                // Removes the listener when the activity is destroyed so the
                                // manager stops calling back into it.
                                a.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) unregisterInstallStateUpdListener()
                                })
                                startAppUpdateFlexible(appUpdateInfo)
                            } }
                        } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            //Immediate update
                            Log.d("TAG", "Start an update")
                        }
                    }
                }
        }
    }

    private fun checkNewAppVersionState() {
        activity?.let { currentActivity ->
            AppThemePrefrences.SetLongSharedPreference(
                currentActivity, IN_APP_UPDATE_TIME,
                System.currentTimeMillis()
            )
            try {
                // Does nothing unless checkForAppUpdate has already created the manager on this
                // instance.
                appUpdateManager?.appUpdateInfo
                    ?.addOnSuccessListener { appUpdateInfo ->
                            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                popupSnackBarForCompleteUpdateAndUnregister()
                            }
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                Log.d("TAG", "Update available")
                            }
                        }

            } catch (e: Exception) {
                logException(Exception("ERROR IN APP UPDATE ${e.message}"))
            }
        }
    }

    private fun popupSnackBarForCompleteUpdateAndUnregister() {
        activity?.let { currentActivity ->
            runCatching {
                // The snackbar stays until dismissed; its "restart" action asks the manager to
                // complete the update.
                rootView?.let { v ->
                    val snackbar =
                        Snackbar.make(
                            v,
                            "Update",
                            Snackbar.LENGTH_INDEFINITE
                        )
                    snackbar.setAction("restart") { appUpdateManager?.completeUpdate() }
                    snackbar.view.setBackgroundColor(
                        ContextCompat.getColor(
                            currentActivity,
                            R.color.gray_20_light_color
                        )
                    )
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            currentActivity,
                            R.color.startcolor
                        )
                    )
                    snackbar.show()
                }
                // The listener is removed after the first DOWNLOADED state even when rootView is
                // null, so the snackbar appears at most once per registration.
                unregisterInstallStateUpdListener()
            }
        }

    }

    /**
     * If the flow cannot send its intent, the listener is removed because no download will follow;
     * any other exception is swallowed.
     */
    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager?.let {
                activity?.let { currentActivity ->
                    if(appUpdateManager!=null) {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            currentActivity,
                            REQ_CODE_VERSION_UPDATE
                        )
                    }
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        }catch (e:Exception)
        {

        }
    }

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            activity?.let {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    it,
                    REQ_CODE_VERSION_UPDATE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /*
    * Needed only for FLEXIBLE update
    * */
    private fun unregisterInstallStateUpdListener() {
        // Called from the ON_DESTROY observer, after the download snackbar and on failed flows; it
        // does nothing when no listener or manager exists.
        installStateUpdatedListener?.let {
            appUpdateManager?.unregisterListener(it)
        }
    }

    fun checkUpdate() {
        activity?.let {
            val lastUpdateCall = AppThemePrefrences.GetLongSharedPreference(it, IN_APP_UPDATE_TIME)
            val diff = System.currentTimeMillis() - lastUpdateCall
            // One day is 86,400,000 ms, so times 3/2 gives 129,600,000 ms, which is 36 hours;
            // newVersionUpdate uses the same window.
            if (diff > (24 * 60 * 60 * 1000L) * 3 / 2) {
                checkForAppUpdate()
            }
        }

    }

    fun newVersionUpdate() {
        activity?.let {
            val lastUpdateCall = AppThemePrefrences.GetLongSharedPreference(it, IN_APP_UPDATE_TIME)
            val diff = System.currentTimeMillis() - lastUpdateCall

            if (diff > (24 * 60 * 60 * 1000L) * 3 / 2) {
                checkNewAppVersionState()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only this class's request code is handled; RESULT_OK keeps the listener so the finished
        // download can still raise the snackbar, while any other result, such as a cancel, removes
        // it.
        if (requestCode == REQ_CODE_VERSION_UPDATE) if (resultCode != Activity.RESULT_OK) {
            Log.d(
                "Update flow failed!",
                "Update flow failed! Result code: $resultCode"
            )
            unregisterInstallStateUpdListener()
        }
    }
    companion object {
        private const val IN_APP_UPDATE_TIME = "IN_APP_UPDATE_TIME"
        /**
         * Passed to startUpdateFlowForResult and matched again in onActivityResult.
         */
        private const val REQ_CODE_VERSION_UPDATE = 824
    }

}
