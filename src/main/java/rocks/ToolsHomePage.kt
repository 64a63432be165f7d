/*
 * A fragment home screen of tool tiles. On each resume it reads the media-read grants into two
 * nullable flags, and the click handlers wired in onReady check those flags to either launch a
 * tool screen (trash, status videos, hider vault, crop or resize picker) or ask the host for a
 * premium prompt. The host activity must implement FragmentInteractionListener. onAttach stores it
 * and onDetach clears it, so a prompt requested while detached is dropped by the safe call. The
 * browser tile and search field are not gated. Both flags stay null until the first onResume, and
 * null counts as not granted.
 */
package rocks

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.resources2.AppContextHolder
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.AllowFolderBottomSheet
import com.ixrovel.TrashActivity
import com.ixrovel.photosgallery.TakePersistablePermission
import com.ixrovel.photosgallery.databinding.ToolsHomePageBinding
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.BaseFragmentGallery
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.androidr.StorageHelper
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.isR
import com.ixrovel.ui.hideView
import com.ixrovel.ui.showView
import com.ixrovel.videodownloader.privatetab.PrivateTabActivity
import com.ixrovel.videodownloader.privatetab.WebConnector
import rocks.photosgallery.LoadFragmentActivity
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import rocks.photosgallery.galleryvault.GalleryVaultActivity

class ToolsHomePage : BaseFragmentGallery<ToolsHomePageBinding>() {
    /**
     * Inflated with the fragment's layoutInflater on the first getViewBinding call, then the same
     * binding is returned on every later call.
     */
    private val viewBinding = lazy {
        ToolsHomePageBinding.inflate(layoutInflater)
    }

    private var listener: FragmentInteractionListener? = null

    /**
     * True only when every read grant required for the running SDK level is held; recomputed in
     * onResume.
     */
    private var hasReadPermission: Boolean? = null

    /**
     * The partial, user-selected media grant; either this flag or hasReadPermission being true
     * unlocks the gated tiles.
     */
    private var hasVisualUserSelected: Boolean? = null


    companion object {
        fun newInstance(): ToolsHomePage {
            return ToolsHomePage()
        }
    }

    private fun openTrash() {
        startActivity(Intent(activity, TrashActivity::class.java))
    }

    /**
     * On API 30 and above, the vault opens only when a stored HIDER_URI ends in "Files" and
     * checkPermission passes. A missing or empty uri, or one with any other ending, shows
     * AllowFolderBottomSheet instead. Below API 30, only checkPermission decides, and nothing is
     * shown when it fails.
     */
    private fun openHider(activity: Activity) {
        Log.d("printLog", "onReady: 4")
        val uri: String? = AppThemePrefrences.GetSharedPreference(activity, "HIDER_URI", null)
        Log.d("printLog", "onReady: 5 = $uri")
        if (Build.VERSION.SDK_INT >= 30) {
            Log.d("printLog", "onReady: 6")
            // A non-empty uri is also non-null, so the result depends only on whether the stored
            // uri is non-empty; for example, a null uri fails here and falls through to the sheet.
            if ((!ThemeUtils.isRAndNewUser(activity) || uri != null) && uri.isNullOrEmpty().not()) {
                // The non-null assertion cannot throw because the check above required a non-empty
                // uri.
                if (uri!!.endsWith("Files")) {
                    Log.d("printLog", "onReady: 8")
                    if (checkPermission(activity)) {
                        Log.d("printLog", "onReady: 9")
                        GalleryVaultActivity.start(activity)
                    } else {
                        Log.d("printLog", "onReady: 10")
                    }
                    // Returning here skips the sheet even when checkPermission fails, so a "Files"
                    // uri without permission leads to no visible action.
                    return
                }
            }
            Log.d("printLog", "onReady: 7")
            // Reached when there is no stored uri or its value does not end in "Files".
            AllowFolderBottomSheet.show(activity, true)

        } else if (checkPermission(activity)) {
            GalleryVaultActivity.start(activity)
        }
    }


    /**
     * A host that does not implement FragmentInteractionListener makes the cast yield null, and
     * attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? FragmentInteractionListener)?.let {
            listener = it
        }
            ?: throw RuntimeException("$context must implement OnListFragmentInteractionListener or OnFragmentInteractionListener")

    }

    override fun getViewBinding(): ToolsHomePageBinding {
        return viewBinding.value
    }

    override fun onReady() {
        val binding = getViewBinding()

        // Remote config decides whether the toolbar row is visible; the click handler below is
        // attached either way.
        if (RemotConfigUtils.getPhotosScreenUi(requireActivity())) {
            binding.toolbarLayout.showView()
        } else {
            binding.toolbarLayout.hideView()
        }

        binding.mIcStatus.onClick {
            // Each gated tile repeats this check against the flags from the most recent onResume;
            // before any resume, both are null and the prompt is shown.
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                openStatusVideos()
            } else {
                listener?.showPremiumPrompt()
            }
        }

        binding.mTvStatus.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                openStatusVideos()
            } else {
                listener?.showPremiumPrompt()
            }
        }

        // Taps do nothing unless the host is a PhotoAppBaseActivity.
        binding.toolbarLayout.onClick {
            (activity as? PhotoAppBaseActivity)?.openNavigationDrawer()
        }

        binding.mIcBin.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                openTrash()
            } else {
                listener?.showPremiumPrompt()
            }
        }

        binding.mTvBin.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                openTrash()
            } else {
                listener?.showPremiumPrompt()
            }
        }
        binding.mTvHider.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    openHider(
                        hostActivity
                    )
                }
            } else {
                listener?.showPremiumPrompt()
            }
        }
        binding.mIcHider.onClick {
            Log.d("printLog", "onReady: 1")
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    openHider(
                        hostActivity
                    )
                }
                Log.d("printLog", "onReady: 2")

            } else {
                Log.d("printLog", "onReady: 3")
                listener?.showPremiumPrompt()
            }
        }

        binding.mTvOpen.onClick {
            // Opens the private browser with no query and no permission check.
            PrivateTabActivity.getToPrivateBrowser(activity)
        }

        // webSearch is nullable in the binding, so the listener is attached only when the layout
        // contains that view.
        binding.webSearch?.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            // Only the search action is consumed; any other action returns false so default editor
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = v.text?.toString()
                // Empty text opens the browser's home page, as the tile does.
                PrivateTabActivity.getToPrivateBrowser(activity, query?.takeIf { it.isNotEmpty() }?.let { WebConnector.validUrl(it) })
                handled = true
            }
            handled
        }


        binding.mIcCrop.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    SelectImageActivity.startCropPicker(
                        hostActivity, 0
                    )
                }
            } else {
                listener?.showPremiumPrompt()
            }
        }

        binding.mTvCrop.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    SelectImageActivity.startCropPicker(
                        hostActivity, 0
                    )
                }
            } else {
                listener?.showPremiumPrompt()
            }
        }

        binding.mIcResize.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    SelectImageActivity.startResizePicker(
                        hostActivity, 0
                    )
                }
            } else {
                listener?.showPremiumPrompt()
            }
        }

        binding.mTvResize.onClick {
            if ((hasReadPermission == true) || (hasVisualUserSelected == true)) {
                activity?.let { hostActivity ->
                    SelectImageActivity.startResizePicker(
                        hostActivity, 0
                    )
                }
            } else {
                listener?.showPremiumPrompt()
            }
        }

    }

    /**
     * On API 30 and above, an empty or null path from StorageHelper sends the user to
     * TakePersistablePermission first. A non-empty path, or any older API level, opens
     * LoadFragmentActivity with the "STATUSES_VIDEOS" key. requireActivity throws if this runs
     * while detached.
     */
    private fun openStatusVideos() {
        if (isR()) {
            val activity = requireActivity()
            val path = StorageHelper.getWhatsappNewPath(activity)
            if (path.isNullOrEmpty()) {
                val intent = Intent(this.activity, TakePersistablePermission::class.java)
                startActivity(intent)
            } else {
                LoadFragmentActivity.startWithFragment(
                    requireActivity(), "STATUSES_VIDEOS"
                )
            }
        } else {
            LoadFragmentActivity.startWithFragment(
                requireActivity(), "STATUSES_VIDEOS"
            )

        }
    }


    /**
     * Clearing the reference stops the fragment from holding the host after detach; later prompt
     * calls become no-ops.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Nothing is loaded here; all setup happens in onReady and the permission refresh in onResume.
     */
    override fun onLoadData() {
    }

    override fun onResume() {
        // Refreshed on every resume, so returning from a system permission screen updates the
        // gates. On API 33/34 both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are required; for
        // example, images granted but video denied gives false. On other levels,
        // READ_EXTERNAL_STORAGE alone decides. A null AppContextHolder.context gives null, which
        // never equals PERMISSION_GRANTED, so the flag becomes false.
        hasReadPermission = if (is34() || is33()) (AppContextHolder.context
            ?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES) } == PackageManager.PERMISSION_GRANTED) && (AppContextHolder.context
            ?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VIDEO) } == PackageManager.PERMISSION_GRANTED)
        else (AppContextHolder.context
            ?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) } == PackageManager.PERMISSION_GRANTED)

        // Checked at every SDK level; as above, a null context yields false.
        hasVisualUserSelected =
            AppContextHolder.context
                ?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) } == PackageManager.PERMISSION_GRANTED

        super.onResume()
    }


    /**
     * Implemented by the hosting activity; showPremiumPrompt is called by every gated tile when
     * neither permission flag is true.
     */
    interface FragmentInteractionListener {
        fun showPremiumPrompt()
    }
}
