/*
 * Shows a tools screen of tiles (statuses, bin, hidden vault, crop, resize and a private browser)
 * and routes each tap to its activity. Every time the fragment resumes, it reads the media
 * permissions and stores the result in fullAccess and limitedAccess. All tiles except the browser
 * check these flags when tapped. If neither flag is true, the tap calls loadPermissionFragment on
 * the host instead of opening the tool. The host is captured in onAttach and cleared in onDetach,
 * so a tap after detach reaches no listener.
 */
package com.ixrovel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.dorrelin.crop.CropImageViewActivity
import com.dorrelin.imageeditor.EditImageActivity
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.photosgallery.LoadFragmentActivity
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.TakePersistablePermission
import com.ixrovel.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.photosgallery.databinding.ToolsHomePageBinding
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity
import com.ixrovel.shop.ShopContextWrapper
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.androidr.StorageHelper
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.videodownloader.privatetab.PrivateTabActivity
import com.ixrovel.videodownloader.privatetab.WebConnector

class ToolsHomePage : BaseFragment<ToolsHomePageBinding>() {
    /**
     * Inflated lazily on first access, so it uses the fragment's layoutInflater only once the
     * fragment can provide one.
     */
    override val viewBinding: ToolsHomePageBinding by lazy {
        ToolsHomePageBinding.inflate(layoutInflater)
    }
    /**
     * This screen has no view model, so the base class gets null.
     */
    override val mViewModel: ViewModel? = null

    /**
     * The host activity must implement this. A tap without storage access asks the host to show
     * its permission screen.
     */
    interface AttachFragmentListener {
        fun loadPermissionFragment()
    }


    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached and
     * the safe calls skip the request.
     */
    private var callback: AttachFragmentListener? = null

    /**
     * Null until the first onResume, and null fails the "== true" checks, so a tap before then is
     * treated as having no access.
     */
    var fullAccess: Boolean? = null
    /**
     * True only when the partial "user selected" media permission is granted. On its own it still
     * unlocks the tiles.
     */
    var limitedAccess: Boolean? = null

    companion object {
        fun newInstance(): ToolsHomePage {
            return ToolsHomePage()
        }

    }

    /**
     * On Android 11 and above, statuses open only when StorageHelper returns a non-empty WhatsApp
     * path. Otherwise the user is sent to TakePersistablePermission to grant it first. Older
     * versions open the statuses list directly.
     */
    private fun goToStatus() {
        if (isR()) {

            if (!TextUtils.isEmpty(StorageHelper.getWhatsappNewPath(requireActivity()))) {

                LoadFragmentActivity.openLoadFragmentActviity(
                    requireActivity(),
                    "STATUSES_VIDEOS"
                )

            } else {

                startActivity(
                    Intent(
                        activity,
                        TakePersistablePermission::class.java
                    )
                )
            }

        } else {

            LoadFragmentActivity.openLoadFragmentActviity(
                requireActivity(),
                "STATUSES_VIDEOS"
            )
        }

    }


    private fun goToBin() {
        startActivity(Intent(activity, TrashActivity::class.java))
    }

    /**
     * The image path is optional and is attached only when non-null. "fromfs" is always set to
     * true, and the launch uses request code 0.
     */
    private fun goToCrop(path: String?) {

        val intent = Intent(activity, CropImageViewActivity::class.java)

        if (null != path) {
            intent.putExtra(EditImageActivity.EXTRA_IMAGE, path)
        }
        intent.putExtra("fromfs", true)
        startActivityForResult(intent, 0)
    }

    /**
     * Reads the stored tree URI before the version check, but only the Android 11+ branch inspects
     * it.
     */
    private fun goToPrivate(activity:Activity) {

        val treeUri = AppThemePrefrences.GetSharedPreference(activity,"HIDER_URI", null)

        // Android 11+ shows AllowFolderBottomSheet and returns early when there is no usable URI.
        // A new user with no URI, a null or empty URI, or one not ending in "Files" all take that
        // path. Only a valid URI reaches the permission check. Older versions go straight to the
        // permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val isRAndNewUser = ThemeUtils.isRAndNewUser(activity)

            // On Android 11+ the hidden folder needs a stored tree URI ending in "Files"
            if((isRAndNewUser && treeUri == null) || TextUtils.isEmpty(treeUri) || !treeUri.endsWith("Files")){
                AllowFolderBottomSheet.show(activity,true)
                return
            }

            // The vault opens only when checkPermission returns true. Otherwise this method does
            // nothing further.
            if(activity.checkPermission()) {

                GalleryVaultActivity.callPrivateVideoScreen(activity)

            }
        } else {

            if(activity.checkPermission())
            {
                GalleryVaultActivity.callPrivateVideoScreen(activity)
            }

        }

    }

    override fun onLoadData() {

    }

    override fun onReady() {
        viewBinding.apply {

            // A remote config value decides whether the toolbar layout is shown or hidden on this
            // screen.
            if(RemotConfigUtils.getPhotosScreenUi(requireActivity()))
            {
                requireView().findViewById<RelativeLayout>(R.id.toolbar_layout).beVisible()
            }else
            {
                requireView().findViewById<RelativeLayout>(R.id.toolbar_layout).beGone()
            }

            mIcStatus.onClick {
                if (fullAccess == true || limitedAccess == true ) {

                    goToStatus()
                } else
                {
                    callback?.loadPermissionFragment()
                }
            }

            mTvStatus.onClick {

                if (fullAccess == true || limitedAccess == true) {

                    goToStatus()
                } else  {

                    callback?.loadPermissionFragment()
                }

            }

            // The toolbar tap opens the drawer only when the host is a PhotoAppBaseActivity. With
            // any other host the safe cast yields null and the tap does nothing.
            requireView().findViewById<RelativeLayout>(R.id.toolbar_layout).onClick {
                (activity as? PhotoAppBaseActivity)?.showHam()
            }



            mIcBin.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    goToBin()

                } else  {

                    callback?.loadPermissionFragment()
                }

            }


            mTvBin.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    goToBin()

                } else  {

                    callback?.loadPermissionFragment()
                }
            }

            mTvHider.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    activity?.let { goToPrivate(it) }

                } else  {

                    callback?.loadPermissionFragment()
                }
            }

            mIcHider.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    activity?.let { goToPrivate(it) }

                } else  {

                    callback?.loadPermissionFragment()
                }
            }

            // The private browser tile is not gated by the access flags, because it needs no media
            // permission.
            mTvOpen.onClick {
                PrivateTabActivity.getToPrivateBrowser(activity)
            }


            // Returning true marks the search action as handled. Any other IME action returns
            // false and falls through to default handling.
            webSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text opens the browser's home page, as the tile does.
                    val query = v.text?.toString()?.takeIf { it.isNotEmpty() }?.let { WebConnector.validUrl(it) }
                    PrivateTabActivity.getToPrivateBrowser(activity, query)
                    true
                } else {
                    false
                }
            }




            mIcCrop.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    // If the fragment has lost its activity, the handler returns and the picker is
                    // not started. The request code is 0.
                    SelectImageActivity.startCropPicker(activity ?: return@onClick, 0)

                } else  {

                    callback?.loadPermissionFragment()
                }
            }
            mTvCrop.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    SelectImageActivity.startCropPicker(activity ?: return@onClick, 0)

                } else  {

                    callback?.loadPermissionFragment()
                }
            }
            mIcResize.onClick {
                if (fullAccess == true || limitedAccess == true) {
                    // Same guard as the crop tiles, but it starts the resize picker instead.
                    SelectImageActivity.startResizePicker(activity ?: return@onClick, 0)
                } else  {
                    callback?.loadPermissionFragment()
                }
            }

            mTvResize.onClick {
                if (fullAccess == true || limitedAccess == true) {

                    SelectImageActivity.startResizePicker(activity ?: return@onClick, 0)

                } else  {

                    callback?.loadPermissionFragment()
                }
            }


        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AttachFragmentListener makes attach fail at once with a
        // RuntimeException.
        if (context is AttachFragmentListener) {
            callback = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OnListFragmentInteractionListener or OnFragmentInteractionListener"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null

    }


    /**
     * The flags are refreshed on every resume, so permissions granted or revoked in settings take
     * effect when the user returns.
     */
    override fun onResume() {

        // On API 33/34, full access requires both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. For
        // example, images granted but video denied gives false. Other versions check
        // READ_EXTERNAL_STORAGE only.
        if( is34() || is33())
        {
            // When getContext() returns null, the let yields null. Null never equals
            // PERMISSION_GRANTED, so the flag comes out false instead of throwing.
            val isReadImage = ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } == PackageManager.PERMISSION_GRANTED

            fullAccess = isReadImage && ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } == PackageManager.PERMISSION_GRANTED

        }else
        {
            fullAccess = ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } == PackageManager.PERMISSION_GRANTED

        }

        // Checked by its string name on every version, so where the permission is not granted this
        // flag is simply false.
        limitedAccess = ShopContextWrapper.getContext()?.let {
            ContextCompat.checkSelfPermission(
                it,
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            )
        } == PackageManager.PERMISSION_GRANTED


        super.onResume()
    }
}
