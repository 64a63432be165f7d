/*
 * Shows a permission prompt whose single button either requests media access or opens the
 * app-details settings screen. onViewCreated reads a stored count from the "openSettingCount"
 * preference on a background thread. It then checks partial media access and wires the button on
 * the UI thread. A count above 2 sends clicks to the settings screen; otherwise requestPermissions
 * asks for a permission set chosen by API level, always with request code 120.
 */
package com.ixrovel.shop

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.util.Log
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.PermissionContacts
import com.ixrovel.themelibrary.checkRotational
import com.ixrovel.themelibrary.ensureBackgroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import kotlin.jvm.JvmField
import pub.devrel.easypermissions.EasyPermissions

class PermissionFragment : Fragment() {

    var fullAccess = false
    var partialAccess = false
    /**
     * Starts at 1 and is overwritten from preferences in onViewCreated or by updateVariable; a
     * value of 3 or more routes the button to settings.
     */
    var open_setting_count:Int = 1

    var z = 1

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the result
     * API requires; its callback does nothing.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}


    /**
     * Opens the details screen for the fixed package com.ixrovel.photosgallery. The launcher
     * callback is empty, so returning from settings triggers nothing.
     */
    internal fun openSetting() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri: Uri = Uri.fromParts("package", "com.ixrovel.photosgallery", null)
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    /**
     * Called with no argument, it resets the count to 1, which puts the button back on the
     * permission-request path.
     */
    fun updateVariable(updatedValue: Int = 1) {
        open_setting_count = updatedValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button has no click listener until both the background read and the posted UI block
        // have run.
        ensureBackgroundThread {
            open_setting_count = (AppThemePrefrences.GetIntSharedPreference(
                context,
                "openSettingCount",
                1
            ))

            executeOnUiThread{

                // Only true when the fragment still has a context and
                // READ_MEDIA_VISUAL_USER_SELECTED is granted; a detached fragment gives false.
                partialAccess =
                    context?.let {
                        ContextCompat.checkSelfPermission(it,
                            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true

                val allowPermissionBTN = view.findViewById<Button>(R.id.allow_permission_btn)


                // Example: with a count of 3 and no partial access, the label becomes "Open
                // Setting". With a count of 3 and partial access, the label stays, yet the click
                // still opens settings because the click checks only the count.
                if (open_setting_count >2 && !partialAccess ) {
                    allowPermissionBTN?.text = "Open Setting"
                }

                allowPermissionBTN?.setOnClickListener(View.OnClickListener {
                    // Only logs whether checkRotational returns true for the current activity; the
                    // result does not affect the branch.
                    Log.d(
                        "PermissionCheck",
                        "Should show rationale: = ${activity?.let { currentActivity -> checkRotational(currentActivity) } == true}"
                    )

                    //Open settings
                    if (open_setting_count >2) {
                        openSetting()
                    }

                    //Ask Permission Kontakt
                    else requestPermissions()
                })
            }
        }
    }

    fun requestPermissions() {
        // With no attached activity, no permission request is made.
        activity?.let {
            // From API 34, images, video and user-selected visual access are requested directly,
            // without rationale text.
            if (is34()) {
                activity?.let { currentActivity ->
                    ActivityCompat.requestPermissions(
                        currentActivity, arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ), 120
                    )
                }
            } else if (is33()) {
                // On API 33, EasyPermissions receives the read_extrenal string as rationale
                // together with the PermissionContacts set for 33.
                EasyPermissions.requestPermissions(
                    it,
                    resources.getString(com.ixrovel.themelibrary.R.string.read_extrenal),
                    120,
                    *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33
                )
            } else {
                EasyPermissions.requestPermissions(
                    it,
                    resources.getString(com.ixrovel.themelibrary.R.string.read_extrenal),
                    120,
                    *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
    companion object {
        /**
         * JvmField makes this a plain static field; it is separate from the instance property of
         * the same name that the fragment reads and writes.
         */
        @JvmField
        var open_setting_count = 1

    }
}
