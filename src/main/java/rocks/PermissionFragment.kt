/*
 * Shows a permission screen whose single button either asks for media or storage read access or,
 * once a stored counter exceeds 2, opens the system app-details settings page. onViewCreated reads
 * the counter off the main thread. It then checks the partial-media grant on the UI thread,
 * relabels the button and wires its click. Permission results go to the host activity, not to this
 * fragment.
 */
package rocks

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.PermissionContacts
import com.ixrovel.themelibrary.checkRotational
import com.ixrovel.themelibrary.ensureBackgroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import pub.devrel.easypermissions.EasyPermissions

class PermissionFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Loaded from the "openSettingCount" preference in onViewCreated, with 1 as the default;
     * values above 2 make the button open settings.
     */
    private var openSettingCount = 1
    /**
     * True only when READ_MEDIA_VISUAL_USER_SELECTED is granted; when true, the default label
     * stays even past the threshold.
     */
    private var visualPermissionGranted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(app.resources2.Layouts.fragment_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preference is read on a background thread and the view work is posted back to the UI
        // thread, so the click listener is attached only after the counter has loaded.
        ensureBackgroundThread {
            openSettingCount = AppThemePrefrences.GetIntSharedPreference(context, "openSettingCount", 1)
            executeOnUiThread {
                // context is null once the fragment is detached, so the check falls back to false.
                visualPermissionGranted = context?.let {
                    (ContextCompat.checkSelfPermission(
                        it,
                        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) == PackageManager.PERMISSION_GRANTED)
                } ?: false
                val buttonPermission = view.findViewById<Button>(app.resources2.ViewIds.allow_permission_btn)
                // Example: a stored count of 3 without the partial-media grant shows "Open
                // Setting"; a count of 2 keeps the layout's label.
                if (openSettingCount > 2 && !visualPermissionGranted && buttonPermission != null) {
                    buttonPermission.text = "Open Setting"
                }
                buttonPermission?.setOnClickListener {
                    this.activity?.let { hostActivity -> checkRotational(hostActivity) }
                    // This depends on the counter alone, so a count of 3 opens settings even when
                    // the grant kept the original label.
                    if (openSettingCount > 2) {
                        launchAppSettings()
                    } else {
                        requestStoragePermissions()
                    }
                }
            }
        }

    }

    /**
     * Uses the permission set of the first platform check that passes, always under request code
     * 120; the activity, not the fragment, is passed to each request, so the activity receives the
     * result.
     */
    fun requestStoragePermissions() {
        if (activity == null)
            return
        if (is34()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO,
                        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ),
                    120
                )
            }
        } else if (is33()) {
            EasyPermissions.requestPermissions(
                activity!!,
                resources.getString(com.ixrovel.themelibrary.R.string.read_extrenal),
                120,
                *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33
            )
        } else {
            EasyPermissions.requestPermissions(
                activity!!,
                resources.getString(com.ixrovel.themelibrary.R.string.read_extrenal),
                120,
                *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is started.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        // Nothing is done with the result after the user leaves settings
    }

    private fun launchAppSettings() {
        val uri = Uri.fromParts("package", "com.ixrovel.photosgallery", null)
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }
        settingsLauncher.launch(intent)
    }

    companion object {
        @JvmField
        var permissionRetryCount = 1
    }
}
