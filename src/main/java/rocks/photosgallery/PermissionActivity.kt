/*
 * Hosts a PermissionFragment and closes itself once media read access is granted. Both the
 * permission result and the activity result re-check the grants, then finish if storage access or
 * partial visual-media access is held. When is34() or is33() is true, storage access needs both
 * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; otherwise it needs READ_EXTERNAL_STORAGE. A denied
 * request raises a counter, saves it to preferences and shows a fresh fragment.
 */
package rocks.photosgallery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.resources2.AppContextHolder
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import rocks.PermissionFragment

class PermissionActivity : AppCompatActivity() {

    /**
     * True when READ_MEDIA_VISUAL_USER_SELECTED is granted, which is enough to finish even without
     * full storage access.
     */
    private var hasVisualUserSelected = false

    private var hasStoragePermission = false

    /**
     * Starts at 1 for each activity instance and is not read back from preferences in this class.
     */
    private var openSettingCount = 1

    /**
     * Runs when the user returns from another screen, for example system settings, and finishes if
     * either kind of access is now granted.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("vchdscvhjdsz","requestCode = ${requestCode}, resultCode = ${resultCode}, data = ${data}")
        updatePermissionState()
        hasVisualUserSelected = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
        if (hasStoragePermission || hasVisualUserSelected) {
            finish()
        }
    }

    private fun showPermissionFragment() {
        val permissionFragment = PermissionFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mContainer,permissionFragment).commit()
    }



    /**
     * The check goes through AppContextHolder.contextChecked; when that is null the let yields
     * null, which never equals PERMISSION_GRANTED, so access counts as not granted.
     */
    private fun updatePermissionState() {
        if (is34() || is33()) {
            hasStoragePermission = (AppContextHolder.contextChecked?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES) } == PackageManager.PERMISSION_GRANTED
                    && AppContextHolder.contextChecked?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VIDEO) } == PackageManager.PERMISSION_GRANTED)
        } else {
            hasStoragePermission = AppContextHolder.contextChecked?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        showPermissionFragment()
    }

    /**
     * Refreshes both flags before deciding; finishing needs only one of the two kinds of access.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        hasVisualUserSelected = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED

        updatePermissionState()

        if (hasStoragePermission || hasVisualUserSelected) {
            Log.d("count_value","f-1")
            finish()
        } else {
            Log.d("count_value","f-2")
            // The first denial stores 2, because the counter starts at 1.
            openSettingCount++
            AppThemePrefrences.SetIntSharedPreference(this,"openSettingCount",openSettingCount)
            // Replaces the container with a new PermissionFragment instance, so the permission
            // prompt starts over.
            showPermissionFragment()
        }
    }


}
