/*
 * Screen that asks the user to grant folder access through StorageHelper and then moves on once
 * access is taken. onCreate tints the single button depending on the package name and wires it to
 * StorageHelper.openDirectoryWhatsapp. onActivityResult handles the reply for request code 61726.
 * If that reply holds a URI that passes StorageHelper.chekPersistPermissionFolder, it calls
 * getPermission on it and then startApplication. Every other outcome opens a dialog whose button
 * calls the same StorageHelper method again. startApplication rechecks ThemeUtils.checkPermission
 * and routes to PhotoAppBaseActivity or AllowedPermissionScreen.
 */
package com.ixrovel.photosgallery

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Window
import rocks.photosgallery.AdSupportActivity
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.androidr.StorageHelper
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.PersistPermissionLayoutBinding
import com.ixrovel.themelibrary.databinding.TryAgainLayoutBinding
import rocks.photosgallery.AllowedPermissionScreen
import rocks.photosgallery.appbase.PhotoAppBaseActivity

class TakePersistablePermission : AdSupportActivity() {

    /**
     * Copied from the launching intent in onCreate and forwarded under the same FROM_NOTIFICATION
     * key; it stays false when the extra is absent.
     */
    private var fromNotification = false

    /**
     * Lazy, so inflation waits until onCreate first reads it in setContentView, when
     * layoutInflater is usable.
     */
    private val binding : PersistPermissionLayoutBinding by lazy {
        PersistPermissionLayoutBinding.inflate(layoutInflater)
    }

    @SuppressLint("WrongConstant")
    private fun showTryAgainDialog() {

        val dialogBuilder = Dialog(this)

        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // This local binding shadows the activity's field; it is inflated from the dialog's
        // inflater on first access, which is the next line.
        val binding : TryAgainLayoutBinding by lazy {
            TryAgainLayoutBinding.inflate(dialogBuilder.layoutInflater)
        }
        val view = binding.root
        dialogBuilder.setContentView(view)

        dialogBuilder.show()

        // The dialog is dismissed before retrying, so a further failure opens a new dialog rather
        // than leaving this one underneath it.
        binding.tryAgain.onClick {
            dialogBuilder.dismiss()
            StorageHelper.openDirectoryWhatsapp(this)
        }
    }

    private fun startApplication() {

        // Access is checked again here rather than assumed from onActivityResult; a failed check
        // sends the user to AllowedPermissionScreen instead.
        val intent = if (ThemeUtils.checkPermission(this)) {
            Intent(this, PhotoAppBaseActivity::class.java).putExtra("FROM_NOTIFICATION", fromNotification)
        } else {
            Intent(this, AllowedPermissionScreen::class.java)
        }

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every branch other than OK with a non-null URI that passes the folder check ends in the
        // try-again dialog, including results for any other request code.
        if (requestCode == 61726) {

            if (resultCode == Activity.RESULT_OK) {

                if (data != null && data.data != null) {
                    if (StorageHelper.chekPersistPermissionFolder(data.data)) {
                        // getPermission runs before startApplication, whose
                        // ThemeUtils.checkPermission call then chooses the next screen.
                        StorageHelper.getPermission(this,data.data)
                        startApplication()
                    } else{
                        showTryAgainDialog()
                    }
                } else {
                    showTryAgainDialog()
                }
            } else{
                showTryAgainDialog()
            }
        } else {
            showTryAgainDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // pick it up; other package names keep the manifest theme.
        if (packageName == "com.ixrovel.photosgallery") ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (intent.hasExtra("FROM_NOTIFICATION")) {
            fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false)
        }
        Log.d("hsdvhjcsdc", "packageName 1 : $packageName")
        // Only the button tint differs between the two package names; the click handler below is
        // the same for both.
        if (packageName == "com.ixrovel.photosgallery") {
            Log.d("hsdvhjcsdc", "packageName 2")

            val resourceDrawable = Color.parseColor("#ffca07")
            binding.mGoToPermission.backgroundTintList = (ColorStateList.valueOf(resourceDrawable))
        } else {
            Log.d("hsdvhjcsdc", "packageName 3")
            val resourceDrawable = Color.parseColor("#4F93C8")
            binding.mGoToPermission.backgroundTintList = (ColorStateList.valueOf(resourceDrawable))
        }

        binding.mGoToPermission.setOnClickListener {
            StorageHelper.openDirectoryWhatsapp(this)
        }
        loadAds()
    }


}
