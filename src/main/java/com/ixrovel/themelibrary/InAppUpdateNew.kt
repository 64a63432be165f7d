/*
 * Runs an in-app update flow for the host activity through the Play Core AppUpdateManager.
 * checkUpdate asks the manager for update info. When an update is available, it shows a bottom
 * sheet built from remote config, but only if that config's app_version is above the installed
 * version code. The sheet's upgrade button registers the shared install-state listener and starts
 * an immediate or flexible update, depending on the force-update flag read at check time. When the
 * listener sees a finished download it offers a restart, and onActivityResult handles the flow's
 * result codes, reopening a blocking "update required" sheet when a forced update is not accepted.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.app.AlertDialog
import android.content.IntentSender
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixrovel.themelibrary.databinding.InAppUpdateBottomSheetBinding
import com.ixrovel.themelibrary.databinding.UpdateRequiredViewBinding
import com.ixrovel.themelibrary.RemotConfigUtils.getForceUpdate
import com.ixrovel.themelibrary.RemotConfigUtils.updateSheetJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds a nullable activity, and most methods return without doing anything when it is null;
 * findCurrentVersion returns 0.0 in that case.
 */
class InAppUpdateNew(val activity: AppCompatActivity?) {
    companion object {
        /**
         * These request codes are passed to startUpdateFlowForResult and matched again in
         * onActivityResult, which is how a flexible result is told apart from an immediate one.
         */
        private const val REQ_CODE_VERSION_UPDATE = 824
        private const val REQ_CODE_VERSION_UPDATE_IMMEDIATE = 825
        private const val IN_APP_UPDATE_TIME = "IN_APP_UPDATE_TIME"
    }

    /**
     * Null until checkForAppUpdate or checkForAppUpdateForCancel runs, and replaced by a new
     * instance on each run; completeUpdate, registering and unregistering are all skipped while it
     * is null.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Built by both check methods, registered only in workingUpdate, and removed in
     * unregisterInstallStateUpdListener or after the fallback snackbar is shown.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Read from remote config on each check. It picks the immediate or flexible flow in
     * workingUpdate, restart versus dialog once the download is done, and whether closing the
     * sheet opens the blocking updateRequired sheet.
     */
    private var forceUpdate = false
    /**
     * Reads the force flag, creates the manager and prepares the listener without registering it,
     * then asks for AppUpdateInfo asynchronously. Only UPDATE_AVAILABLE leads anywhere (to
     * updateBottomSheet); every other availability value is ignored, and a failed request is only
     * logged.
     */
    private fun checkForAppUpdate() {
        activity?.run {
            Log.d("InAppUpdate", "checkForAppUpdate:000 ")
            forceUpdate = getForceUpdate(this)
            appUpdateManager = AppUpdateManagerFactory.create(this)
            Log.d("InAppUpdate", "checkForAppUpdate:001 ")

            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            // Registration is left to workingUpdate, so no install events reach this object until
            // the user chooses to upgrade.
            installStateUpdatedListener =
                InstallStateUpdatedListener { installStateResult: InstallState ->
                    Log.d("InAppUpdate", "checkForAppUpdate:001 ${installStateResult.installStatus()}")
                    // DOWNLOADED is the only status acted on; pending, downloading, installed and
                    // failed states are only logged above. Forced updates go to
                    // restartAppWithDelay, and optional ones get the restart dialog.
                    if (installStateResult.installStatus() == InstallStatus.DOWNLOADED) {
                        Log.d("InAppUpdate", "checkForAppUpdate:00  ")
                        if (forceUpdate) {
                            restartAppWithDelay()
                        } else
                            popupSnackBarForCompleteUpdateAndUnregister()
                    }
                }

            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                Log.d("InAppUpdate", "checkForAppUpdate:0909 ")
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.d("InAppUpdate", "checkForAppUpdate:01 ")
                    // Protects workingUpdate, which asserts the listener is non-null when it
                    // registers it.
                    if (appUpdateManager != null && installStateUpdatedListener != null)
                        updateBottomSheet(appUpdateInfo)
                }
            }

            appUpdateInfoTask?.addOnFailureListener { e ->
                // Handle failure
                Log.e(
                    "InAppUpdate",
                    "checkForAppUpdate: Failed to fetch AppUpdateInfo: ${e.localizedMessage}"
                )
            }
        }
    }

    /**
     * Repeats the setup from checkForAppUpdate, but when an update is available it skips the
     * config sheet and goes straight to workingUpdate. It is the callback of the updateRequired
     * sheet's update button, started in an IO coroutine after a forced sheet is closed or an
     * immediate flow is not accepted. It attaches no failure listener.
     */
    internal fun checkForAppUpdateForCancel() {
        activity?.let { activity ->
            Log.d("InAppUpdate", "checkForAppUpdate:000 ")
            forceUpdate = getForceUpdate(activity)
            appUpdateManager = AppUpdateManagerFactory.create(activity)
            Log.d("InAppUpdate", "checkForAppUpdate:001 ")
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            installStateUpdatedListener =
                InstallStateUpdatedListener { installStateResult: InstallState ->
                    if (installStateResult.installStatus() == InstallStatus.DOWNLOADED) {
                        Log.d("InAppUpdate", "checkForAppUpdate:00 $forceUpdate")
                        if (forceUpdate) {
                            restartAppWithDelay()
                        } else
                            popupSnackBarForCompleteUpdateAndUnregister()
                    }
                }
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.d("InAppUpdate", "checkForAppUpdate:01 ")
                    if (appUpdateManager != null && installStateUpdatedListener != null)
                        workingUpdate(appUpdateInfo)
                }
            }

        }
    }

    /**
     * Reuses the existing manager, so it does nothing unless a check has already run. If the
     * update info reports an already downloaded update, the restart dialog is shown again, so a
     * download that finished earlier still gets its restart prompt. The developer-triggered branch
     * only logs.
     */
    private fun checkNewAppVersionState() {
        activity?.run {
            try {
                appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        Log.d("InAppUpdate", "checkNewAppVersionState: ")
                        popupSnackBarForCompleteUpdateAndUnregister()
                    }

                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                        Log.d("InAppUpdate", "Update available")
                }
            } catch (e: Exception) {
                logException(java.lang.Exception("ERROR IN APP UPDATE " + e.message))
            }
        }
    }

    /**
     * Returns the installed version code as a Double: longVersionCode on API 28 (P) and above,
     * versionCode below that. Returns 0.0 when the activity is null or the lookup throws, and in
     * that case any positive remote app_version counts as newer.
     */
    private fun findCurrentVersion(activity: AppCompatActivity?): Double {

        return try {
            activity?.run {
                val manager = packageManager
                val info = manager.getPackageInfo(
                    packageName, 0
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode.toDouble()
                } else {
                    info.versionCode.toDouble()
                }
            } ?: 0.0

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("InAppUpdate", "findCurrentVersion: Error -> " + e.message)
            0.0
        }
    }

    private fun restartAppWithDelay() {
    }

    /**
     * Fallback shown when the restart dialog is cancelled: an indefinite snackbar that keeps a
     * restart action available. The non-null assertion on R.id.layout throws if the activity has
     * no such view; that exception is caught and logged. The listener is unregistered once the
     * snackbar is shown, so later install events no longer reopen the dialog.
     */
    private fun showSnackBar() {

        activity?.run {
            try {
                uiThread {
                    try {
                        val snackbar =
                            Snackbar.make(
                                findViewById<View>(R.id.layout)!!,
                                getString(R.string.update_complete),
                                Snackbar.LENGTH_INDEFINITE
                            )

                        //set Action
                        snackbar.setAction(getString(R.string.restart)) {
                            // completeUpdate installs the downloaded flexible update, which
                            // restarts the app.
                            appUpdateManager?.completeUpdate()
                        }
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.blue))
                        snackbar.show()
                        unregisterInstallStateUpdListener()
                    } catch (e: Exception) {
                        Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:0 ${e.message}")
                    }
                }
            } catch (e: Exception) {
                Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:1 ${e.message}")
            }
            Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:3 $activity")
        }
        Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:4 ")
    }

    /**
     * Starts the flexible flow; the user's answer comes back through the host's onActivityResult
     * with REQ_CODE_VERSION_UPDATE. If the intent cannot be sent, no download follows, so the
     * listener is unregistered. Any other exception is dropped.
     */
    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {

        try {
            if (appUpdateManager != null && activity != null) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    REQ_CODE_VERSION_UPDATE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        } catch (_: Exception) {

        }

    }

    /**
     * Starts the full-screen immediate flow. Its result code sends onActivityResult into the
     * branch that reopens the blocking updateRequired sheet.
     */
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            if (appUpdateManager != null && activity != null) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    REQ_CODE_VERSION_UPDATE_IMMEDIATE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            Log.d("InAppUpdate", "startAppUpdateImmediate:0 ${e.message}")
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        } catch (e: Exception) {
            Log.d("InAppUpdate", "startAppUpdateImmediate:1 ${e.message}")
        }
    }

    /**
     * Does nothing until a check has created both the manager and the listener.
     */
    internal fun unregisterInstallStateUpdListener() {
        Log.d("InAppUpdate", "unregisterInstallStateUpdListener:0 ")
        if (installStateUpdatedListener != null && appUpdateManager != null) appUpdateManager?.unregisterListener(
            installStateUpdatedListener!!
        )
    }

    /**
     * Fills the sheet from remote config. The version and the two headings are always set. Each
     * sub_head row is hidden when its text is null or empty: for example, with only sub_head1 and
     * sub_head2 set, llText5 and llText6 are gone. Upgrade dismisses the sheet and then calls
     * workingUpdate.
     */
    internal fun updateBottomSheetShow(
        appUpdateInfo: AppUpdateInfo, appUpdateData: AppUpdateData
    ) {
        activity?.let {
            val binding: InAppUpdateBottomSheetBinding =
                InAppUpdateBottomSheetBinding.inflate(LayoutInflater.from(it))

            val bottomSheetDialog =
                activity?.let { BottomSheetDialog(it, R.style.TransparentBottomSheetDialog) }

            bottomSheetDialog?.setContentView(binding.root)
            bottomSheetDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            bottomSheetDialog?.show()

            binding.currentVersion.text = appUpdateData.app_version_name
            binding.text1.text = appUpdateData.main_heading
            binding.text2.text = appUpdateData.sub_heading
            binding.text3.text = appUpdateData.sub_head1
            binding.text4.text = appUpdateData.sub_head2
            binding.text5.text = appUpdateData.sub_head3
            binding.text6.text = appUpdateData.sub_head4

            if (appUpdateData.sub_head1.isNullOrEmpty()) {
                binding.llText3.visibility = View.GONE
            }

            if (appUpdateData.sub_head2.isNullOrEmpty()) {
                binding.llText4.visibility = View.GONE
            }

            if (appUpdateData.sub_head3.isNullOrEmpty()) {
                binding.llText5.visibility = View.GONE
            }

            if (appUpdateData.sub_head4.isNullOrEmpty()) {
                binding.llText6.visibility = View.GONE
            }

            binding.upgradeNow.setOnClickListener {
                bottomSheetDialog?.dismiss()
                workingUpdate(appUpdateInfo)
            }
            // For a forced update, closing the sheet opens the blocking updateRequired sheet,
            // whose update button runs checkForAppUpdateForCancel in an IO coroutine. For an
            // optional update it only dismisses.
            binding.crossSheet.setOnClickListener {
                if (forceUpdate) {
                    activity?.updateRequired {
                        CoroutineScope(Dispatchers.IO).launch {
                            this@InAppUpdateNew.checkForAppUpdateForCancel()
                        }
                    }
                }
                bottomSheetDialog?.dismiss()
            }

            // Back press or an outside tap takes the same forced-update path as the close button.
            bottomSheetDialog?.setOnCancelListener { dialog ->
                if (forceUpdate) {
                    activity?.updateRequired {
                        CoroutineScope(Dispatchers.IO).launch {
                            this@InAppUpdateNew.checkForAppUpdateForCancel()
                        }
                    }
                }
                bottomSheetDialog?.dismiss()

            }

        }
    }

    /***
     * for testing
     */
    internal fun updateBottomSheetShowTest(appUpdateData: AppUpdateData) {
        Log.d("InAppUpdate", "updateBottomSheet:ina $activity")
        // Renders the same layout as updateBottomSheetShow from config data alone. Both buttons
        // only dismiss it, so no update flow or forced sheet is ever started.
        activity?.let {
            val binding: InAppUpdateBottomSheetBinding =
                InAppUpdateBottomSheetBinding.inflate(LayoutInflater.from(it))

            val bottomSheetDialog =
                activity?.let { BottomSheetDialog(it, R.style.TransparentBottomSheetDialog) }

            bottomSheetDialog?.setContentView(binding.root)
            bottomSheetDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            bottomSheetDialog?.show()

            binding.currentVersion.text = appUpdateData.app_version_name
            binding.text1.text = appUpdateData.main_heading
            binding.text2.text = appUpdateData.sub_heading
            binding.text3.text = appUpdateData.sub_head1
            binding.text4.text = appUpdateData.sub_head2
            binding.text5.text = appUpdateData.sub_head3
            binding.text6.text = appUpdateData.sub_head4

            if (appUpdateData.sub_head1.isNullOrEmpty()) {
                binding.llText3.visibility = View.GONE
            }

            if (appUpdateData.sub_head2.isNullOrEmpty()) {
                binding.llText4.visibility = View.GONE
            }

            if (appUpdateData.sub_head3.isNullOrEmpty()) {
                binding.llText5.visibility = View.GONE
            }

            if (appUpdateData.sub_head4.isNullOrEmpty()) {
                binding.llText6.visibility = View.GONE
            }

            binding.upgradeNow.setOnClickListener {
                bottomSheetDialog?.dismiss()

            }
            binding.crossSheet.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * A blocking sheet for forced updates. activityFinished starts out true, so closing the sheet
     * any other way ends the whole task through finishAffinity, and the close button does the same
     * directly. Only the update button clears the flag, then runs the callback and dismisses.
     */
    fun Activity.updateRequired(callBack: () -> Unit) {
        this.let {
            var activityFinished = true
            val binding: UpdateRequiredViewBinding =
                UpdateRequiredViewBinding.inflate(LayoutInflater.from(it))
            val bottomSheetDialog =
                BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)

            bottomSheetDialog.setContentView(binding.root)

            bottomSheetDialog.show()
            bottomSheetDialog.setOnDismissListener {
                if (activityFinished) {
                    this.finishAffinity()
                }
            }

            bottomSheetDialog.setOnCancelListener {
                if (activityFinished) {
                    this.finishAffinity()
                }
            }

            binding.closeBtn.setOnClickListener {
                this.finishAffinity()
            }
            binding.updateBtn.setOnClickListener {
                // This must be cleared before dismiss, so the dismiss listener sees false and
                // leaves the activity running.
                activityFinished = false
                callBack.invoke()
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Public entry point; everything after this runs asynchronously once the update info arrives.
     */
    fun checkUpdate() {
        checkForAppUpdate()
        Log.d("InAppUpdate", "activity $activity")
    }

    /**
     * Runs checkNewAppVersionState from a coroutine on the IO dispatcher; the actual work happens
     * in the task's success listener.
     */
    fun newVersionUpdate() {
        CoroutineScope(Dispatchers.IO).launch {
            activity?.run {
                checkNewAppVersionState()
            }
        }
    }

    /**
     * The host has to forward its activity results here; request codes other than the two update
     * codes fall through the when. A flexible result other than RESULT_OK unregisters the
     * listener, since nothing will download.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        Log.d("InAppUpdate", "onActivityResult:iaup $requestCode")
        when (requestCode) {
            REQ_CODE_VERSION_UPDATE -> {
                if (resultCode != Activity.RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                    unregisterInstallStateUpdListener()
                    // If the update is cancelled or fails,you can request to start the update again.
                }
            }

            // An immediate result other than RESULT_OK (cancelled or failed) puts the blocking
            // sheet back up, so the user can only retry the update or leave the app.
            REQ_CODE_VERSION_UPDATE_IMMEDIATE -> {
                if (resultCode != Activity.RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                    // If the update is cancelled or fails,you can request to start the update again.
                    activity?.let {
                        it.updateRequired {
                            CoroutineScope(Dispatchers.IO).launch {
                                checkForAppUpdateForCancel()
                            }
                        }
                    }

                    // This runs right after the sheet is shown, before any tap. A retry builds a
                    // fresh listener in checkForAppUpdateForCancel, and workingUpdate registers
                    // that one.
                    unregisterInstallStateUpdListener()
                }
            }

        }
    }

    /**
     * Shows the restart_dialog AlertDialog on the UI thread through uiThread: restartNow calls
     * completeUpdate, and the cancel button falls back to showSnackBar. The dialog itself does not
     * unregister the listener; that only happens on the snackbar path.
     */
    fun popupSnackBarForCompleteUpdateAndUnregister() {
        activity?.let {
            try {
                uiThread {
                    try {
                        if (activity != null) {
                            val view = LayoutInflater.from(activity)
                                .inflate(R.layout.restart_dialog, null)
                            val dialog = AlertDialog.Builder(activity)
                                .setView(view)
                                .create()

                            val yes = view.findViewById<TextView>(R.id.restartNow)
                            val cancel = view.findViewById<ImageView>(R.id.cancel_button)
                            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            yes!!.setOnClickListener {
                                appUpdateManager?.completeUpdate()
                                dialog.dismiss()
                            }

                            cancel!!.setOnClickListener {
                                showSnackBar()
                                dialog.dismiss()
                            }
                            dialog.show()

                        }
                    } catch (e: Exception) {
                        Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:0 ${e.message}")
                    }
                }
            } catch (e: Exception) {
                Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:1 ${e.message}")
            }
            Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:3 $activity")
        }
        Log.d("InAppUpdate", "popupSnackBarForCompleteUpdateAndUnregister:4 ")
    }

    /**
     * Reads the sheet config and installed version off the main thread, then compares them on Main
     * before touching views. A null config or app_version shows nothing. The check is strict:
     * app_version 57 against installed 56.0 shows the sheet, while 56 against 56.0 does not.
     */
    fun updateBottomSheet(appUpdateInfo: AppUpdateInfo) {
        activity?.run {
            CoroutineScope(Dispatchers.IO).launch {
                val json = updateSheetJson(activity)
                val currentVersion = findCurrentVersion(activity)
                Log.d("InAppUpdate", "updateBottomSheet:json $activity $currentVersion $json")
                withContext(Dispatchers.Main) {
                    if (json != null && json.app_version != null) {
                        Log.d("InAppUpdate", "updateBottomSheetTest:0 ${json.app_version ?: 0} $currentVersion")
                        val version = json.app_version ?: 0
                        if (version > currentVersion) {
                            updateBottomSheetShow(appUpdateInfo, json)
                        }
                    }
                }
            }
        }
    }

    /*for testing*/
    fun updateBottomSheetTest() {
        // Uses the same config and version gate as updateBottomSheet but needs no AppUpdateInfo,
        // and shows the inert test sheet instead.
        activity?.run {
            CoroutineScope(Dispatchers.IO).launch {
                val json = updateSheetJson(activity)
                val currentVersion = findCurrentVersion(activity)
                Log.d("InAppUpdate", "updateBottomSheet:json $activity $currentVersion $json")
                withContext(Dispatchers.Main) {
                    if (json != null && json.app_version != null) {
                        Log.d(
                            "InAppUpdate",
                            "updateBottomSheetTest:0 ${json.app_version ?: 0} $currentVersion"
                        )
                        val version = json.app_version ?: 0
                        if (version > currentVersion) {
                            updateBottomSheetShowTest(json)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the shared listener before starting the flow, so a download that finishes quickly
     * still reaches it. The non-null assertion requires one of the check methods to have run
     * first; if the listener is null, the exception is thrown inside the coroutine.
     */
    fun workingUpdate(appUpdateInfo: AppUpdateInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            appUpdateManager?.registerListener(
                installStateUpdatedListener!!
            )
            // Immediate for forced updates, flexible otherwise, using the flag read at the last
            // check.
            if (forceUpdate) {
                Log.d("InAppUpdate", "checkForAppUpdate:02 $appUpdateInfo $forceUpdate")
                startAppUpdateImmediate(appUpdateInfo)
            } else {
                startAppUpdateFlexible(appUpdateInfo)
            }
        }
    }
}
