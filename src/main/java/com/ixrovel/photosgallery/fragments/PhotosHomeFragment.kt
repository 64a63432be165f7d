/*
 * Runs a home screen that switches one layout between an all-photos grid, a photo-album list and a
 * video-album list, and handles multi-select actions on the photo grid. Photos come from the
 * activity-scoped MediaStoreViewModel into mRecentList, which RecentAdap renders. Selection lives
 * in the selectedItems SparseBooleanArray, keyed by grid position, and the delete, trash, share,
 * collage and lock actions map those keys back into mRecentList by index. Album and video-folder
 * lists go to albumRv through their own adapters and are sorted by the "sort type" preference. On
 * R, storage changes go through system consent intents whose results come back to onActivityResult
 * by request code; on older versions AsyncTask helpers do the work and report back through the
 * listener interfaces this class implements.
 */
package com.ixrovel.photosgallery.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import collage.CollageMaker
import com.facebook.FacebookSdk
import com.google.android.material.appbar.AppBarLayout
import com.ixrovel.AllowFolderBottomSheet
import com.ixrovel.DatabaseforTrash
import com.ixrovel.DeleteDialog
import com.ixrovel.DeleteDialogListener
import com.ixrovel.PremiumPackScreenNot
import com.ixrovel.TrashDatabase
import com.ixrovel.datalibrary.broadcast.CompeteTaskUpdateData
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.datalibrary.videodata.VideoViewModel
import com.ixrovel.datalibrary.viewHolder.RecentAdap
import com.ixrovel.photosgallery.DeleteAsyncTask
import com.ixrovel.photosgallery.FileDeleteListener
import rocks.photosgallery.FullScreenPhotos
import com.ixrovel.photosgallery.IDataNotifyListener
import com.ixrovel.photosgallery.MoveAsyncTask
import rocks.photosgallery.PhotoApplication
import com.ixrovel.photosgallery.R
import rocks.photosgallery.VideoAlbumsFragment
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.photosgallery.databinding.AlbumFragmentItemListNewBinding
import rocks.photosgallery.galleryvault.GalleryVaultActivity
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils
import com.ixrovel.photosgallery.galleryvault.IMovedFilelistener
import com.ixrovel.photosgallery.galleryvault.MoveImageFileAsyntask
import com.ixrovel.photosgallery.photo.PhotoListFragment
import com.ixrovel.photosgallery.utils.Constant
import com.ixrovel.photosgallery.utils.PhotoDataHolder
import com.ixrovel.photosgallery.utils.Utils
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.AppThemePrefrences.GetBooleanSharedPreference
import com.ixrovel.themelibrary.AppThemePrefrences.GetSharedPreference
import com.ixrovel.themelibrary.AppThemePrefrences.SetBooleanSharedPreference
import com.ixrovel.themelibrary.AppThemePrefrences.SetSharedPreference
import com.ixrovel.themelibrary.BottomSheetUtils
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.Sort
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ThemeUtils.getActivityIsAlive
import com.ixrovel.themelibrary.ThemeUtils.isDeviceOnline
import com.ixrovel.themelibrary.ThemeUtils.isPremiumUser
import com.ixrovel.themelibrary.ThemeUtils.isRAndNewUser
import com.ixrovel.themelibrary.ThemeUtils.showTryAgainDialog
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beInvisible
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.firstTimeMoveFileRImage
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.getColorFromAttr
import com.ixrovel.themelibrary.hiderxMultipleItemsFromFileRImage
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.showSortByBottomSheet
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.ixrovel.themelibrary.ui.IDialogListener
import com.ixrovel.themelibrary.ui.TheameDialogUtility
import com.ixrovel.ui.HomeActivity
import com.ixrovel.videodownloader.utils.getFileNameFromPath as getStorageFileNameFromPath
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.Locale

/**
 * Lifecycle order the class relies on: onAttach stores the two host listeners (and throws if
 * either is missing), onCreate reads the column count, onCreateView returns the lazily inflated
 * binding, onViewCreated picks the layout manager and starts the first photo load, and
 * onActivityCreated, which runs after it, wires every click handler and loads photos again when
 * permission is held.
 */
class PhotosHomeFragment
/**
 * Mandatory empty constructor for the fragment manager to instantiate the
 * fragment (e.g. upon screen orientation changes).
 */
() : BridgeBaseFragment(), LongPressListener, FileDeleteListener, IDialogListener,
    IMovedFilelistener, IDataNotifyListener, SwipeRefreshLayout.OnRefreshListener {
    // The lazy delegate keeps one binding per fragment instance, so every onCreateView call
    // returns the same root view, and all click wiring in onActivityCreated reads views through
    // this one binding.
    private val mBinding: AlbumFragmentItemListNewBinding by lazy {
        AlbumFragmentItemListNewBinding.inflate(
            layoutInflater
        )
    }
    private val ALBUM_EVENT = "ALBUM_FRAGMENT_EVENT"
    // Set to true once a delete, trash, move or hide action has been started from this screen.
    private var isDeletedFiles = false
    // Passed to DeleteAsyncTask and MoveAsyncTask, and chooses between URI-based and path-based
    // sharing; only setAndroidRType changes it, so it stays false unless the host sets it.
    private var androidRType = false
    // The list that backs the photo grid. Selection keys are indexes into it, and the pre-R delete
    // and move paths remove entries from it in place, so its order must match the adapter's order
    // whenever a selection is read.
    private var mRecentList: MutableList<MediaStoreData>? = null
    // True while the all-photos grid is shown. showOderList uses it to send sort choices to
    // sortPhotosBy, and the filter button passes it to the sort sheet.
    private var onlyallphotos = true
    // True only while the video album list is shown; it routes sort choices to sortByv.
    private var loadVideoAlbum = false
    // Mirrors whether the grid is in selection mode. onLongPressListener sets it, and the cancel
    // button, checkbox() and destroyActionMode clear it.
    private var isCheckboxVisible = false
    private var enableGameRc = false
    private var androidX = false
    // Starts at 3. onCreate replaces it with the argument value (0 when the bundle has no such
    // key, since getInt defaults to 0), and onViewCreated may replace it again from the "column"
    // preference. A value of 1 or less picks a linear list for albumRv.
    private var mColumnCount = 3
    // Adapter for photo albums on albumRv; showOderList re-sorts its values whenever it exists,
    // whatever mode is shown.
    var mAlbumItemRecyclerViewAdapter: AlbumItemRecyclerViewAdapter? = null
    private var mAlbumItemRecyclerViewAdapterVideo: VideofetchAdapter? = null
    // Host callbacks set in onAttach and cleared in onDestroy. The selection code uses them to
    // hide and show the host toolbar.
    private var mListener: AlbumFragment.OnListFragmentInteractionListener? = null
    private var mListenerAlbum: VideoAlbumsFragment.FolderInteractionListener? =
        null
    // Set in onViewCreated to albumRv, the list for photo and video albums; the photo grid is
    // rvRecentPhotosnew, reached through mBinding.recyclerlayout.
    var mRecyclerView: RecyclerView? = null
    // Created and shown by showLoader only while it is null. dismissLoader hides it without
    // clearing it, so it is not shown again until onDestroy sets it back to null.
    private var mProgressDialog: AppProgressDialog? = null
    // Keys are positions in mRecentList, each mapped to true. The array is created in
    // onViewCreated and again in onActivityCreated. Its size is the selection count shown in the
    // toolbar and used by every action limit.
    private var selectedItems: SparseBooleanArray? = null
    private var recentAdapter: RecentAdap? = null
    // True while the checkbox_photos chooser panel is open; the dropdown button and checkbox()
    // keep it in step with that panel.
    private var radioboxvisibility = false
    // Fragment-scoped; it is fetched when the video album option is chosen.
    private var videoViewModel: VideoViewModel? = null
    // Scoped to the activity, so any other fragment of the same activity that uses this view model
    // gets the same instance.
    private val mediaStoreViewModel: MediaStoreViewModel by activityViewModels()
    fun getRadioboxvisibility(): Boolean {
        return radioboxvisibility
    }

    fun setRadioboxvisibility(radioboxvisibility: Boolean) {
        this.radioboxvisibility = radioboxvisibility
    }

    // Called from onCreate, before the view exists, so the argument value is in place before
    // onViewCreated decides between a linear and a grid layout.
    private fun loadArguments() {
        arguments?.let {
            mColumnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    private fun changeStatusBarColorBasedOnTheme() {
        activity?.let {
            val value = TypedValue()
            it.theme.resolveAttribute(android.R.attr.isLightTheme, value, true)
            val color = if (value.data != 0) {
                ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                ContextCompat.getColor(requireContext(), R.color.white)
            }
            it.window.statusBarColor = color
        }
    }

    private fun galleryLock() {
        if (getActivityIsAlive(context as AppCompatActivity) && activity is GalleryVaultActivity) {
            (activity as GalleryVaultActivity).navigatingAway = true
            (activity as GalleryVaultActivity?)?.suppressReload = true
        }
    }

    // Sets the UI language, recreates the selection array, stores the activity in
    // ApplicationContextSingleton, reloads photos when storage permission is held, then attaches
    // all click and radio-group handlers to views in the binding.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ThemeUtils.setLanguage(context)
        // Replaces the array made at the end of onViewCreated, so the grid starts with an empty
        // selection.
        selectedItems = SparseBooleanArray()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidX = true;
        }
        // Keeps a strong reference to the hosting activity in a process-wide object; the reference
        // stays there until the next setContext call.
        ApplicationContextSingleton.setContext(activity)
        if (context?.let { checkPermission(it) } == true) {
            loadPhotoData(this)
            setHasOptionsMenu(true)
        }

        mBinding.toolbarshop.findViewById<AppCompatImageView>(R.id.search)?.setOnClickListener {
            startActivity(Intent(activity, AlbumFilterActivity::class.java))
        }

        // Leaves selection mode without calling destroyActionMode: PhotoListFragment.actionMode is
        // not touched, and nothing happens until the grid adapter exists.
        mBinding.toolbarshop.findViewById<ImageView?>(R.id.cancelselection)?.setOnClickListener {
            if (recentAdapter != null) {
                isCheckboxVisible = false
                recentAdapter?.showSelectedCheckBox(false)
                recentAdapter?.setActionMode(false)
                Log.d("selectlistner", "listner $mListener")
                mListener?.showToolbar()
                view?.findViewById<LinearLayout>(R.id.topHoldernew)?.beVisible()
                mBinding.toolbarshop.findViewById<LinearLayout>(R.id.selectedcount).beGone()
                mBinding.custombottomnav.beInvisible()
                clearSelections()
            }
        }

        // showDeleteDialog returns without a dialog when the selection is empty or the activity is
        // not alive.
        mBinding.delete.setOnClickListener {
            showDeleteDialog(this.requireActivity())
        }
        mBinding.collageSection.setOnClickListener {
            createCollage()
        }
        mBinding.sharesection.setOnClickListener {
            shareSelectedItems()
        }

        // A failed AI screen launch is swallowed. The interstitial and the selection teardown run
        // whether or not the launch succeeded.
        mBinding.aisection.onClick {
            try {
                HomeActivity.goToAiHomeActivity(requireActivity())
            } catch (e: Throwable) {
            }
            activity?.run {
                EntryInterstitialSingletone.showInterstitialAd(this)
            }
            destroyActionMode()

        }

        // The premium screen opens only when the device is online; otherwise a connection bottom
        // sheet is shown.
        mBinding.premium.onClick {
            if (isDeviceOnline(requireActivity())) {
                val navigationActivity = Intent(context, PremiumPackScreenNot::class.java)
                startActivity(navigationActivity)
            } else {
                ThemeUtils.showConnectionBottomSheet(requireActivity())
            }
        }

        // Toggles the sortHeader row. Opening it also shows the sort sheet with onlyallphotos as
        // its flag; photo sorting handles only the two date orders.
        mBinding.toolbarshop.findViewById<AppCompatImageView?>(R.id.filter)?.onClick {
            if (mBinding.toolbarshop.findViewById<LinearLayout>(R.id.sortHeader)?.let { it.visibility != View.VISIBLE } == true) {
                mBinding.toolbarshop.findViewById<LinearLayout>(R.id.sortHeader)?.beVisible()
                if (onlyallphotos) showOderList(true)
                else showOderList(false)
            } else {
                mBinding.toolbarshop.findViewById<LinearLayout>(R.id.sortHeader)?.beGone()
            }
        }

        // If the selection bottom bar is showing, selection mode ends first, so the tools tab
        // never opens with a live selection. The host then deselects its bottom navigation and
        // shows the tools tab.
        mBinding.tools?.onClick {
            activity?.run {
                EntryInterstitialSingletone.showInterstitialAd(this)
            }
            if (mBinding.custombottomnav.visibility == View.VISIBLE) {
                mListener?.showToolbar()
                mBinding.custombottomnav.beInvisible()
                destroyActionMode()
            }
            mListener?.nonselectbottomnav()
            if (activity is PhotoAppBaseActivity) {
                (activity as PhotoAppBaseActivity?)?.showToolsTab()
            }
        }

        // Ends any selection mode, asks a PhotoAppBaseActivity host to show the vault, then shows
        // an interstitial.
        mBinding.hider?.onClick {
            if (mBinding.custombottomnav.visibility == View.VISIBLE) {
                mListener?.showToolbar()
                mBinding.custombottomnav.beInvisible()
                destroyActionMode()
            }

            if (activity is PhotoAppBaseActivity) {
                (activity as PhotoAppBaseActivity?)?.showVault()
            }
            activity?.run {
                EntryInterstitialSingletone.showInterstitialAd(this)
            }
        }
        mBinding.toolbar?.onClick {
            if (mBinding.custombottomnav.visibility == View.VISIBLE) {
            }
            if (activity is PhotoAppBaseActivity) {
                (activity as PhotoAppBaseActivity?)?.openNavigationDrawer()
            }
        }

        // lockPhotos applies the account and size checks before any vault screen or dialog opens.
        mBinding.hiderlock?.onClick {
            lockPhotos()
        }

        // Toggles the album-type chooser panel. A null fragment view falls to the else branch,
        // which marks the panel closed.
        mBinding.toolbarshop.findViewById<LinearLayout?>(R.id.dropdown)?.onClick {
            val check: Boolean =
                view?.findViewById<FrameLayout>(R.id.checkbox_photos)?.let { it.visibility != View.VISIBLE } == true
            if (view != null && check) {
                view?.findViewById<FrameLayout>(R.id.checkbox_photos)?.beVisible()
                setRadioboxvisibility(true);
            } else {
                setRadioboxvisibility(false);
                view?.findViewById<FrameLayout>(R.id.checkbox_photos)?.beGone()
            }
        }
        // Switches among three modes. Each branch sets onlyallphotos and loadVideoAlbum, swaps
        // visibility between rvRecentPhotosnew and albumRv, retitles getphoto and closes the
        // chooser panel.
        mBinding.recyclerlayout.radioGroupphotos?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == view?.findViewById<AppCompatRadioButton>(R.id.all_photos)?.id) {
                // All photos reloads only when the fragment is attached and storage permission is
                // granted; the chooser panel is hidden in every case.
                if (getActivityIsAlive(activity) && isAdded) {
                    if (context?.let { checkPermission(it) } == true) {
                        mBinding.toolbarshop.findViewById<AppCompatImageView>(R.id.search).visibility = View.VISIBLE
                        mBinding.recyclerlayout.rvRecentPhotosnew?.visibility = View.VISIBLE
                        mBinding.recyclerlayout.albumRv?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.getphoto).text = "All Photos"
                        onlyallphotos = true
                        loadVideoAlbum = false
                        loadPhotoData(this)
                        setHasOptionsMenu(true)
                    }
                }
                mBinding.recyclerlayout.checkboxPhotos?.visibility = View.GONE
            } else if (checkedId == mBinding.recyclerlayout.photosAlbum?.id) {
                // Album views have no grid selection, so an open selection is closed before
                // switching away from the photo grid.
                if (mBinding.custombottomnav.visibility == View.VISIBLE) {
                    mListener?.showToolbar()
                    mBinding.custombottomnav.beInvisible()
                    destroyActionMode()
                }
                mBinding.toolbarshop.findViewById<AppCompatImageView>(R.id.search).beGone()
                requireView().findViewById<TextView>(R.id.getphoto).text = "Photo Albums"
                loadVideoAlbum = false
                loadAlbumphotos(this)
                mBinding.recyclerlayout.checkboxPhotos?.visibility = View.GONE
                mBinding.recyclerlayout.rvRecentPhotosnew?.visibility = View.GONE
                mBinding.recyclerlayout.albumRv?.visibility = View.VISIBLE
                onlyallphotos = false
            } else if (checkedId == mBinding.recyclerlayout.videoalbum?.id
                && getActivityIsAlive(requireActivity()) && isAdded
            ) {
                // Reached only while the fragment is attached, because the branch condition calls
                // requireActivity before it checks isAdded.
                if (mBinding.custombottomnav.visibility == View.VISIBLE) {
                    mListener?.showToolbar()
                    mBinding.custombottomnav.beInvisible()
                    destroyActionMode()
                }
                mBinding.toolbarshop.findViewById<AppCompatImageView>(R.id.search).beGone()
                loadVideoAlbum = true
                requireView().findViewById<TextView>(R.id.getphoto).text = "Video Albums"
                mBinding.recyclerlayout.checkboxPhotos?.visibility = View.GONE
                mBinding.recyclerlayout.rvRecentPhotosnew?.visibility = View.GONE
                mBinding.recyclerlayout.albumRv?.visibility = View.VISIBLE
                // ViewModelProvider keyed on this fragment returns the same stored VideoViewModel
                // here and in loadVideoData.
                videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
                loadVideoData(this)
                onlyallphotos = false
            }
        }


    }

    // Builds a title with the selection count and creates DeleteDialog with a listener that picks
    // one of four paths from the permanent flag, isR() and androidRType. It does nothing for an
    // empty selection, a dead activity or a null acticity argument.
    private fun showDeleteDialog(acticity: Activity?) {
        Log.d("deleteitems1", "item deleted ${selectedItems?.size()}")
        if (selectedItems != null && selectedItems!!.size() > 0 && getActivityIsAlive(activity) && acticity != null) {
            // With 3 items selected, the title is the delete string, a space, 3, a space, then the
            // files string.
            val title =
                "${resources.getString(R.string.delete)} ${selectedItems?.size()} ${resources.getString(R.string.files)}"
            val message = resources.getString(R.string.delete_dialog_warning)
            // isDeletePermanent is the choice DeleteDialog reports. true takes the delete path. false takes the
            // path that moves the items: into the trash through request code 1880 on R, or through
            // MoveAsyncTask otherwise.
            val deleteDialogListener = DeleteDialogListener { isDeletePermanent ->
                if (isDeletePermanent) {

                    if (isR()) {
                        // Asks the system to delete the selected images; the result arrives with request code 1876
                        executeOnBackGroundThread {
                            // Content URIs are built on a background thread. Positions beyond
                            // mRecentList and images with no content URI are skipped, and no
                            // system request is made when none remain.
                            val uris = ArrayList<Uri>()
                            selectedItems?.let {
                                for (i in 0 until it.size()) {
                                    val path = mRecentList?.getOrNull(it.keyAt(i))?.uri ?: continue
                                    Utils.getImageContentUri(context, File(path))?.let { uri -> uris.add(uri) }
                                }
                            }
                            if (uris.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val request = MediaStore.createDeleteRequest(requireContext().contentResolver, uris)
                                executeOnUiThread {
                                    startIntentSenderForResult(request.intentSender, 1876, null, 0, 0, 0, null)
                                }
                            }
                        }

                        // This refresh and the broadcast run at once, before the user answers the
                        // system dialog; mRecentList is not changed on this path, and the grid
                        // reloads through onRefresh only when request 1876 returns RESULT_OK.
                        if (recentAdapter != null) {
                            mRecyclerView?.recycledViewPool?.clear()
                            recentAdapter?.updateAndNoitfy(mRecentList)
                        }

                        isDeletedFiles = true
                        sendUpdateBackActivityBroadcast()

                    } else {

                        // Pre-R permanent delete. Keys are gathered, then sorted highest first, so
                        // each removeAt leaves the lower targets at their old indexes. Example:
                        // selection {2, 5, 7} is removed as 7, 5, 2; removing 2 first would shift
                        // the old 5 to index 4.
                        if (selectedItems != null) {
                            if (selectedItems!!.size() > 0) {
                                val deltedList = ArrayList<MediaStoreData>()
                                val posList = ArrayList<Int>()
                                @SuppressLint("SuspiciousIndentation")
                                val size = selectedItems!!.size()
                                for (i in 0 until size) {
                                    val key = selectedItems!!.keyAt(i)
                                    posList.add(key)
                                }
                                @SuppressLint("SuspiciousIndentation")
                                val positionCount = posList.size
                                posList.sort()
                                posList.reverse()
                                // The size is read once before any removal. Because removal goes
                                // from the highest index down, every remaining target is still
                                // below the shrinking size.
                                val mediaSize = mRecentList?.size
                                for (i in 0 until positionCount) {
                                    // When mRecentList is null, mediaSize!! throws for each
                                    // position and the catch skips it, so deltedList stays empty
                                    // and no task starts.
                                    try {
                                        if (posList[i] < mediaSize!!) {
                                            val data = mRecentList?.get(posList[i])
                                            deltedList.add(data!!)
                                            mRecentList?.removeAt(posList[i])
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        continue
                                    }
                                }
                                // Only the removed items go to DeleteAsyncTask, with this fragment
                                // as the listener and isR() as its last argument; the task runs on
                                // the shared thread pool.
                                if (deltedList.size > 0 && getActivityIsAlive(activity)) {
                                    DeleteAsyncTask(
                                        activity,
                                        this,
                                        deltedList,
                                        null,
                                        isR()
                                    )
                                        .setAndroidRType(androidRType)
                                        .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                                }

                                if (recentAdapter != null) {
                                    mRecyclerView?.recycledViewPool?.clear()
                                    recentAdapter?.updateAndNoitfy(mRecentList)
                                }
                                isDeletedFiles = true
                                sendUpdateBackActivityBroadcast()
                                destroyActionMode()
                                // The count in the toast is positionCount, the number of selected
                                // keys, even if some keys were out of range and not removed.
                                ToastUtils.success(
                                    requireContext(),
                                    "${positionCount} ${
                                        context?.resources?.getString(R.string.deleted_successful_toast)
                                    }",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                } else {
                    // A move to trash on R first needs write consent, so the work continues in
                    // onActivityResult under 1880. When androidRType is set, the else branch and
                    // MoveAsyncTask are used instead, even on R.
                    if (isR() && !androidRType) {

                        // Asks the system for write access to the selected images; the result arrives with request code 1880
                        executeOnBackGroundThread {
                            val uris = ArrayList<Uri>()
                            selectedItems?.let {
                                for (i in 0 until it.size()) {
                                    val path = mRecentList?.getOrNull(it.keyAt(i))?.uri ?: continue
                                    Utils.getImageContentUri(context, File(path))?.let { uri -> uris.add(uri) }
                                }
                            }
                            if (uris.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val request = MediaStore.createWriteRequest(requireContext().contentResolver, uris)
                                executeOnUiThread {
                                    startIntentSenderForResult(request.intentSender, 1880, null, 0, 0, 0, null)
                                }
                            }
                        }

                    } else {

                        // Same highest-first removal from mRecentList as the pre-R delete branch;
                        // the removed items then go to MoveAsyncTask with isR() as its flag.
                        if (selectedItems != null) {
                            if (selectedItems!!.size() > 0) {
                                val deltedList = ArrayList<MediaStoreData>()
                                val posList = ArrayList<Int>()
                                @SuppressLint("SuspiciousIndentation")
                                val size = selectedItems!!.size()
                                for (i in 0 until size) {
                                    val key = selectedItems!!.keyAt(i)
                                    posList.add(key)
                                }
                                @SuppressLint("SuspiciousIndentation")
                                val positionCount = posList.size
                                posList.sort()
                                posList.reverse()
                                val mediaSize: Int? = mRecentList?.size
                                for (i in 0 until positionCount) {
                                    try {
                                        if (posList[i] < mediaSize!!) {
                                            val data = mRecentList?.get(posList[i])
                                            deltedList.add(data!!)
                                            mRecentList?.removeAt(posList[i])
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        continue
                                    }
                                }
                                run {
                                    if (deltedList.size > 0 && getActivityIsAlive(
                                            activity
                                        )
                                    ) {
                                        if (isR())
                                        {
                                            MoveAsyncTask(
                                                activity,
                                                this,
                                                deltedList,
                                                true
                                            )
                                                .setAndroidRType(androidRType)
                                                .execute(
                                                    AsyncTask.THREAD_POOL_EXECUTOR
                                                )
                                        } else
                                            MoveAsyncTask(
                                                activity,
                                                this,
                                                deltedList,
                                                false
                                            )
                                                .setAndroidRType(androidRType)
                                                .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                                    }
                                }
                                // Ends the action mode that PhotoListFragment holds statically, if
                                // any, before this fragment's own selection teardown.
                                if (PhotoListFragment.actionMode != null) PhotoListFragment.actionMode!!.finish()

                                if (recentAdapter != null) {
                                    mRecyclerView?.recycledViewPool?.clear()
                                    recentAdapter?.updateAndNoitfy(mRecentList)
                                }
                                isDeletedFiles = true
                                sendUpdateBackActivityBroadcast()
                                destroyActionMode()
                                ToastUtils.success(
                                    requireContext(),
                                    "${positionCount} ${
                                        context?.resources?.getString(R.string.deleted_successful_toast)
                                    }",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }

                }

            }
            DeleteDialog(acticity, title, message, deleteDialogListener)
        }

    }

    // Computed afresh on every read. It maps selected keys, highest first, to the uri strings of
    // their items and skips null uris and out-of-range keys (the IndexOutOfBounds is caught and
    // printed). If the selection is non-empty but yields no uri, each read also shows the
    // no-selection toast, and createCollage reads this property more than once.
    private val imagesForCollage: ArrayList<String>
        get() {
            val listcollage: ArrayList<String> = ArrayList()
            if (selectedItems != null) {
                if (selectedItems!!.size() > 0) {
                    val list = ArrayList<Int>()
                    val size = selectedItems!!.size()
                    for (i in 0 until size) {
                        list.add(selectedItems!!.keyAt(i))
                    }
                    @SuppressLint("SuspiciousIndentation")
                    val positionCount = list.size
                    list.sort()
                    list.reverse()
                    for (i in 0 until positionCount) {
                        try {
                            if (mRecentList != null) {
                                val data = mRecentList!![list[i]]
                                data.uri?.let {
                                    listcollage.add(it)
                                }

                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            continue
                        }
                    }
                    if (listcollage.size > 0) {
                        return listcollage
                    } else {
                        if (getActivityIsAlive(activity)) {
                            activity?.getString(R.string.no_selected_item_to_share_toast)?.run {
                                ToastUtils.error(
                                    requireActivity(),
                                    this,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            return listcollage
        }

    // Empties the shared array in place and gives the same instance back to the adapter, then
    // redraws every row so no checkbox stays ticked.
    private fun clearSelections() {
        selectedItems?.clear()
        if (recentAdapter != null) {
            recentAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            recentAdapter?.notifyDataSetChanged()
        }
    }

    // Shares the uri strings of the selected items, highest position first. androidRType chooses
    // the URI-based or path-based share helper. Any exception from the helper shows the
    // protected-photos toast and is logged.
    private fun shareSelectedItems() {
        if (selectedItems != null) {
            if (selectedItems!!.size() > 0) {
                @SuppressLint("SuspiciousIndentation")
                val posList = ArrayList<Int>()
                @SuppressLint("SuspiciousIndentation")
                val size = selectedItems!!.size()
                for (i in 0 until size) {
                    posList.add(selectedItems!!.keyAt(i))
                }
                posList.sort()
                posList.reverse()

                val positionCount = posList.size
                val listShare = ArrayList<String>()
                for (i in 0 until positionCount) {
                    try {
                        if (mRecentList != null) {
                            val data = mRecentList!![posList[i]]
                            data.uri?.let {
                                listShare.add(it)
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        continue
                    }
                }
                if (listShare.size > 0) {
                    try {
                        if (androidRType)
                            Utils.shareMultiplePhotosUri(activity, listShare)
                        else
                            Utils.shareMultiplePhotos(activity, listShare)

                    } catch (ex: java.lang.Exception) {
                        ToastUtils.error(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.protected_photos_cannot_share_troast),
                            Toast.LENGTH_LONG
                        ).show()
                        logException(Throwable("Error in Multiple image sharrig", ex))
                    }
                } else {
                    if (getActivityIsAlive(activity)) {
                        activity?.resources?.getString(R.string.no_selected_item_to_share_toast)?.run {
                            ToastUtils.error(
                                requireActivity(),
                                this,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                // Finishes PhotoListFragment's action mode; this fragment's own selection bar and
                // checkboxes stay as they are.
                if (PhotoListFragment.actionMode != null) PhotoListFragment.actionMode!!.finish()
            }
        }
    }

    // Three checks in order. On R, a new user with no stored HIDER_URI is asked for folder access.
    // A null selection, or more than 9 items, shows the limit toast. Otherwise users with a vault
    // account go straight to GalleryVaultActivity, and other users get the lock dialog, whose
    // positive button runs onPositiveButtonClick.
    fun lockPhotos() {
        val uriString = GetSharedPreference(activity, "HIDER_URI", null)
        if (isRAndNewUser(context) && uriString == null) {
            activity?.run {
                AllowFolderBottomSheet.show(this, true)
            }
        } else {
            // Example: 10 selected items are rejected and 9 are allowed. A null array also gets
            // the limit toast and stops here.
            if (selectedItems == null || selectedItems!!.size() > 9) {
                context?.resources?.getString(R.string.image_limit_10_collage_toast)?.let {
                    ToastUtils.error(
                        requireContext(),
                        it
                    ).show()
                }
                return
            }
            if (selectedItems != null) {
                if (selectedItems!!.size() > 0) {
                    if (GalleryVaultUtils.userAlreadyHasAccount(context)) {
                        try {
                            val myIntent: Intent = Intent(activity, GalleryVaultActivity::class.java)
                            val bundle = Bundle()
                            // The whole list and the descending positions reach
                            // GalleryVaultActivity through PhotoDataHolder; the bundle carries
                            // only the file type. Request code 0 matches no branch in
                            // onActivityResult, so only super sees its result.
                            val list = mRecentList
                            val posList = ArrayList<Int>()

                            val size = selectedItems!!.size()
                            for (i in 0 until size) {
                                posList.add(selectedItems!!.keyAt(i))
                            }
                            posList.sort()
                            posList.reverse()

                            PhotoDataHolder.setData(list)
                            PhotoDataHolder.setPosition(posList)

                            bundle.putString(Constant.File_Type, Constant.Images)
                            myIntent.putExtras(bundle)
                            startActivityForResult(myIntent, 0)

                        } catch (ex: java.lang.Exception) {
                            // Any failure while preparing or starting the vault screen ends the
                            // call quietly.
                            return
                        }
                    } else {

                        if (getActivityIsAlive(activity)) {
                            // The message is stored in a static field of TheameDialogUtility
                            // before the dialog is shown, and the same value is also passed in as
                            // an argument.
                            TheameDialogUtility.lockDialogMsg =
                                requireContext().resources.getString(R.string.lockDialogMsgImage)
                            // With 4 selected, the folder name is the lock string, a space, then 4
                            // followed at once by the photos_unlock string.
                            var newFolderName = "${requireContext().resources.getString(R.string.lock)} ${selectedItems?.size()}${
                                context?.resources?.getString(
                                    R.string.photos_unlock
                                )
                            }"

                            TheameDialogUtility.showLockDialog(
                                activity,
                                this,
                                newFolderName,
                                TheameDialogUtility.lockDialogMsg,
                                false
                            )
                        }
                    }
                }
            }
        }

    }

    // Counts uris, not selected keys. With 10 or more it shows the limit toast, with 0 or 1 it
    // shows a hint, and with 2 to 9 it passes the list to CollageMaker. Each mention of
    // imagesForCollage rebuilds the list.
    private fun createCollage() {
        if (this.imagesForCollage.size > 9) {
            context?.resources?.getString(R.string.image_limit_10_collage_toast)?.let {
                ToastUtils.error(
                    requireContext(),
                    it
                ).show()
            }
        } else {
            when (imagesForCollage.size) {
                0 -> context?.resources?.getString(R.string.no_selected_image_toast)?.let {
                    ToastUtils.error(
                        requireContext(),
                        it
                    ).show()
                }

                1 -> ToastUtils.info(
                    requireContext(),
                    requireContext().resources.getString(R.string.select_more_images_collage_toast)
                ).show()

                else -> CollageMaker(context, imagesForCollage)
            }
        }
    }

    // Called from outside to back out of open UI states: it ends grid selection when the
    // checkboxes are showing and closes the chooser panel. Unlike destroyActionMode, it does not
    // touch PhotoListFragment.actionMode or the host toolbar.
    fun checkbox() {
        if (recentAdapter != null && recentAdapter!!.isCheckBoxVisible()) {
            isCheckboxVisible = false
            recentAdapter?.showSelectedCheckBox(false)
            view?.findViewById<LinearLayout>(R.id.topHoldernew)?.beVisible()
            requireView().findViewById<LinearLayout>(R.id.selectedcount).beGone()
            mBinding.custombottomnav.beInvisible()
            clearSelections()
            recentAdapter?.setActionMode(false)

        }
        if (view?.findViewById<FrameLayout>(R.id.checkbox_photos)?.visibility == View.VISIBLE) {
            getView()?.findViewById<FrameLayout>(R.id.checkbox_photos)?.beGone()
            radioboxvisibility = false
        }
    }

    // Marks pos as selected, refreshes the counter and redraws the grid. The count and the label
    // are joined with no space here, while removeItemOfSelection puts a space between them.
    fun addItemOfSelection(pos: Int) {
        selectedItems?.put(pos, true)
        val itemSelectedCount = "${getSelectedItemCount()}${resources.getString(R.string.action_mode_selected)}"
        requireView().findViewById<TextView>(R.id.countselect).text = itemSelectedCount
        if (recentAdapter != null) {
            recentAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            recentAdapter?.notifyDataSetChanged()
        }
    }

    // Returns 0 when the array is null, so the counter text is safe before the fragment is set up.
    private fun getSelectedItemCount(): Int {
        return selectedItems?.size() ?: 0
    }

    // Full exit from selection mode: clears the static PhotoListFragment.actionMode, hides the
    // checkboxes, shows the host toolbar and top holder, and hides the count and the bottom bar.
    // requireView throws once the view is gone, so callers need a live view.
    fun destroyActionMode() {
        PhotoListFragment.actionMode = null;
        isCheckboxVisible = false
        if (recentAdapter != null) {
            recentAdapter?.setActionMode(false)
            recentAdapter?.showSelectedCheckBox(false)
            clearSelections()
        }
        mListener?.showToolbar()
        view?.findViewById<LinearLayout>(R.id.topHoldernew)?.beVisible()
        requireView().findViewById<LinearLayout>(R.id.selectedcount).beGone()
        mBinding.custombottomnav.beInvisible()
        clearSelections()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Hides the loader while the activity is still alive, drops it, and releases the host listener
    // after the base class finishes.
    override fun onDestroy() {
        dismissLoader()
        mProgressDialog = null
        super.onDestroy()
        mListener = null
    }

    override fun onRemoveData(videoFileInfo: VideoFileInfo, position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
    }

    // The container is ignored; the binding was inflated without a parent, and its root is
    // returned on every call.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mBinding.root
    }

    // Installs a fresh AlbumItemRecyclerViewAdapter on albumRv, then sorts by the stored
    // preference. A stored name that is not a Sort constant makes valueOf throw, and the catch
    // leaves the list in its loaded order.
    private fun setAlbumItemAdapter(data: MutableList<AlbumModel>?) {
        mRecyclerView?.recycledViewPool?.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mRecyclerView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        mAlbumItemRecyclerViewAdapter = AlbumItemRecyclerViewAdapter(data, mListener)
        mRecyclerView?.adapter = mAlbumItemRecyclerViewAdapter

        try {
            val type = GetSharedPreference(
                context, "sort type",
                Sort.DATE_NEWEST_FIRST.name
            )
            val sortBy:  Sort = Sort.valueOf(type)
            sortBy(sortBy, data)
        } catch (e: Throwable) {

        }

        mAlbumItemRecyclerViewAdapter?.setSpanCount(mColumnCount)
        try {
            // Existing scroll listeners are removed first, so switching between photo and video
            // albums does not stack one listener per switch.
            mRecyclerView?.clearOnScrollListeners()
            mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // At scroll offset 0 it hides the scroll-up button and resets the app bar to 222
                // dp, expanded; anywhere else it shows the button.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for
                    // either manager onViewCreated installs.
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    var userScrollingUp = false
                    val isOffset0 = recyclerView.computeVerticalScrollOffset() == 0
                    llm.findFirstCompletelyVisibleItemPosition()
                    if (mBinding.scrollup != null) {
                        if (isOffset0) {
                            // userScrollingUp is true here only when the button is already GONE,
                            // which skips a repeated write; in the else branch it means the button
                            // is already VISIBLE.
                            if (mBinding.scrollup?.visibility == View.GONE) userScrollingUp = true

                            if (!userScrollingUp) {
                                requireView().findViewById<ImageView>(R.id.scrollup).visibility = View.GONE
                            }
                            // Converts 222 dp to pixels. At density 2.0 the app bar height becomes
                            // 444 px, and at 3.0 it becomes 666 px.
                            val pixel = (222 * resources.displayMetrics.density).toInt()
                            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).apply {
                                val layoutParams = layoutParams
                                layoutParams.height = pixel
                                this.layoutParams = layoutParams
                                setExpanded(true)
                            }

                        } else {
                            if (mBinding.scrollup?.visibility == View.VISIBLE) userScrollingUp = true
                            if (!userScrollingUp) {
                                mBinding.scrollup?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
            // Points the shared scroll-up button at albumRv. loadRecentFiles points it at the
            // photo grid, so whichever of them ran last decides the target.
            requireView().findViewById<ImageView>(R.id.scrollup).setOnClickListener {
                mRecyclerView?.smoothScrollToPosition(0)
            }
        } catch (ex: Throwable) {
        }
    }

    // Same steps as setAlbumItemAdapter for video folders. The sort here is done by sortByv, which
    // passes a sorted copy to the adapter instead of sorting the list it was given.
    private fun loadFolderRecyclerView(data: MutableList<VideoFolderinfo>?) {

        mRecyclerView?.recycledViewPool?.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mRecyclerView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        mAlbumItemRecyclerViewAdapterVideo = VideofetchAdapter(data, mListenerAlbum)
        mRecyclerView?.adapter = mAlbumItemRecyclerViewAdapterVideo

        try {
            val type = GetSharedPreference(
                context, "sort type",
                Sort.DATE_NEWEST_FIRST.name
            )
            val sortBy = Sort.valueOf(type)
            sortByv(sortBy, data)
        } catch (e: Throwable) {

        }

        mAlbumItemRecyclerViewAdapterVideo?.setSpanCount(mColumnCount)
        try {
            mRecyclerView?.clearOnScrollListeners()
            mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    var userScrollingUp = false
                    val isOffset0 = recyclerView.computeVerticalScrollOffset() == 0
                    llm.findFirstCompletelyVisibleItemPosition()
                    if (mBinding.scrollup != null) {
                        if (isOffset0) {
                            if (mBinding.scrollup?.visibility == View.GONE) userScrollingUp = true

                            if (!userScrollingUp) {
                                requireView().findViewById<ImageView>(R.id.scrollup).visibility = View.GONE
                            }
                            val pixel = (222 * resources.displayMetrics.density).toInt()
                            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).apply {
                                val layoutParams = layoutParams
                                layoutParams.height = pixel
                                this.layoutParams = layoutParams
                                setExpanded(true)
                            }

                        } else {
                            if (mBinding.scrollup?.visibility == View.VISIBLE) userScrollingUp = true
                            if (!userScrollingUp) {
                                mBinding.scrollup?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
            requireView().findViewById<ImageView>(R.id.scrollup).setOnClickListener {
                mRecyclerView?.smoothScrollToPosition(0)
            }
        } catch (ex: Throwable) {
        }
    }

    // Saves the choice to "sort type" first, so later adapter builds use it too. Photo mode sorts
    // mRecentList in place, and video mode sorts a non-null copy of the adapter's values. The
    // album adapter, whenever it exists, is sorted in every mode.
    private fun showOderList(which: Boolean) {
        activity?.run {
            showSortByBottomSheet(object : BottomSheetUtils.OnSortByListener {
                override fun onSortList(sortBy: Sort?) {
                    SetSharedPreference(context, "sort type", sortBy?.name)
                    if (onlyallphotos) {
                        if (mRecentList != null)
                            sortPhotosBy(sortBy, mRecentList)
                    } else if (loadVideoAlbum) {
                        if (mAlbumItemRecyclerViewAdapterVideo?.mValues != null)
                            sortByv(sortBy, mAlbumItemRecyclerViewAdapterVideo?.mValues?.filterNotNull()?.toMutableList())
                    }
                    if (mAlbumItemRecyclerViewAdapter?.mValues != null)
                        sortBy(sortBy, mAlbumItemRecyclerViewAdapter?.mValues?.toMutableList())
                }

            }, which)
        }
    }

    // Sorts the given list in place on a background thread, then gives that same list to the album
    // adapter on the UI thread if the fragment is still attached. Any other Sort value is only
    // logged.
    private fun sortBy(sortBy: Sort?, data: MutableList<AlbumModel>?) {
        setSortHeaderColor()
        when (sortBy) {
            Sort.DATE_NEWEST_FIRST -> {
                executeOnBackGroundThread {
                    // bucketDateTaken is parsed as a number; a value that is not a number sorts as 0,
                    // so it ends last here and first for oldest-first. A null bucketDateTaken makes the
                    // `!!` throw on the background thread.
                    data?.sortByDescending { it?.bucketDateTaken!!.toLongOrNull() ?: 0L }
                    executeOnUiThread {
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                        }
                    }
                }
            }

            Sort.DATE_OLDEST_FIRST -> {
                executeOnBackGroundThread {
                    data?.sortBy { it?.bucketDateTaken!!.toLongOrNull() ?: 0L }
                    executeOnUiThread {
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                        }
                    }
                }
            }

            Sort.FILE_NAME_A_TO_Z -> {
                executeOnBackGroundThread {
                    // Sorts case-insensitively by bucketName under the default locale; albums with
                    // a null name come first here and last in Z to A.
                    data?.sortBy { it?.bucketName?.lowercase(Locale.getDefault()) }
                    executeOnUiThread {
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                        }
                    }
                }
            }

            Sort.FILE_NAME_Z_TO_A -> {
                executeOnBackGroundThread {
                    // Z to A is the A to Z order reversed, so names that are equal when lowercased
                    // also come out in reverse order.
                    data?.sortBy { it?.bucketName?.lowercase(Locale.getDefault()) }
                    data?.reverse()
                    executeOnUiThread {
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                        }
                    }
                }
            }

            else -> Log.d("@sort", "sortBy: invalid sort")
        }
    }

    // Handles only the two date orders; name orders fall to the log line. The sort runs inside the
    // UI-thread block, the thread the adapter reads on, so the background hop only delays it.
    @SuppressLint("SuspiciousIndentation")
    private fun sortPhotosBy(sortBy: Sort?, data: MutableList<MediaStoreData>?) {
        setSortHeaderColor()
        when (sortBy) {
            Sort.DATE_NEWEST_FIRST -> {
                executeOnBackGroundThread {
                    executeOnUiThread {
                        data?.sortByDescending { it.dateTaken }
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            recentAdapter?.updateAndNoitfy(data)
                        }
                    }
                }
            }

            Sort.DATE_OLDEST_FIRST -> {
                executeOnBackGroundThread {
                    executeOnUiThread {
                        data?.sortBy { it.dateTaken }
                        if (getActivityIsAlive(activity) && isAdded) {
                            mRecyclerView?.recycledViewPool?.clear()
                            recentAdapter?.updateAndNoitfy(data)
                        }
                    }
                }
            }
            else -> Log.d("@sort", "sortBy: invalid sort")
        }
    }

    // Returns a new list ordered by lastModified, newest first, and leaves the input untouched; a
    // null input gives null.
    fun sortAndConvertToVideoFolderInfoList(data: MutableList<VideoFolderinfo>?): MutableList<VideoFolderinfo>? {
        if (data != null) {
            return data.sortedByDescending { it.lastModified }.toMutableList()
        }
        return null
    }

    // Returns a new list ordered by lowercased folderName; folders with a null name come first.
    fun sortAndConvertToVideoFolderInfoList2(data: MutableList<VideoFolderinfo>?): MutableList<VideoFolderinfo>? {
        if (data != null) {
            return data.sortedBy { it.folderName?.lowercase(Locale.getDefault()) }.toMutableList()
        }
        return null
    }

    // Each oldest-first or Z-to-A order is its opposite reversed. Example: lastModified values 30,
    // 10, 20 give 30, 20, 10 for newest first and 10, 20, 30 for oldest first.
    private fun sortByv(sortBy: Sort?, data: MutableList<VideoFolderinfo>?) {
        setSortHeaderColor()
        when (sortBy) {
            Sort.DATE_NEWEST_FIRST -> {
                val sorted = sortAndConvertToVideoFolderInfoList(data)
                updateAdapter(sorted)
            }

            Sort.DATE_OLDEST_FIRST -> {
                val sorted = sortAndConvertToVideoFolderInfoList(data)
                updateAdapter(sorted?.reversed()?.toMutableList())
            }

            Sort.FILE_NAME_A_TO_Z -> {
                val sorted = sortAndConvertToVideoFolderInfoList2(data)
                updateAdapter(sorted)
            }

            Sort.FILE_NAME_Z_TO_A -> {
                val sorted = sortAndConvertToVideoFolderInfoList2(data)
                updateAdapter(sorted?.reversed()?.toMutableList())
            }

            else -> Log.d("@sort", "sortBy: invalid sort")
        }
    }

    // Updates the video adapter only while the fragment is attached to a live activity.
    private fun updateAdapter(sortedList: MutableList<VideoFolderinfo>?) {
        if (getActivityIsAlive(activity) && isAdded) {
            mRecyclerView?.recycledViewPool?.clear()
            mAlbumItemRecyclerViewAdapterVideo?.updateListAndNotify(sortedList)
        }
    }

    // Resets both sort header labels to the theme's primary text color before each sort.
    private fun setSortHeaderColor() {
        val color = context?.getColorFromAttr(R.attr.textcolorprimarycustom)
        if (color != null) {
            view?.findViewById<TextView?>(R.id.byAlphaBate)?.setTextColor(color)
            view?.findViewById<TextView?>(R.id.byDateSort)?.setTextColor(color)
        }
    }

    private fun loadImageAlbums(it: MutableList<AlbumModel>?) {
        setAlbumItemAdapter(it)
        dismissLoader()
    }

    // Sends an implicit broadcast carrying only the action string, so any receiver registered for
    // that action is told that the media changed.
    private fun sendUpdateBackActivityBroadcast() {
        if (getActivityIsAlive(activity)) {
            val intent = Intent()
            intent.action = "com.gallery.updateVideoAlbum"
            activity?.sendBroadcast(intent)
        }
    }

    // Each emission rebuilds the video adapter through loadFolderRecyclerView on the UI thread;
    // the background hop does no work of its own.
    private fun loadVideoData(it: LifecycleOwner) {
        if (getActivityIsAlive(activity) && isAdded) {
            videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
            videoViewModel?.loadAlbums()?.observe(it) { list ->
                executeOnBackGroundThread {
                    executeOnUiThread {
                        loadFolderRecyclerView(list?.toMutableList())
                    }
                }
            }
        }
    }

    // Unlike loadPhotoData, this does not show the loader, but each emission builds a fresh album
    // adapter and calls dismissLoader.
    fun loadAlbumphotos(it: LifecycleOwner) {
        mediaStoreViewModel.getAlbums(false)
            .observe(it) { loadImageAlbums(it) }
    }

    // Process-wide holder of the last activity passed to setContext; getContext and getActivity
    // return that same reference.
    @SuppressLint("StaticFieldLeak")
    object ApplicationContextSingleton {
        private var activity: Activity? = null

        @JvmStatic
        fun getContext(): Context? {
            return this.activity
        }

        fun getActivity(): Activity? {
            return activity
        }

        fun setContext(activity: Activity?) {
            ApplicationContextSingleton.activity = activity
        }
    }

    // Toggles pos by its current state and ignores the selected argument. SparseBooleanArray.get
    // returns false for an absent key, so the !! throws only when the array itself is null.
    override fun onCheckViewClicked(selected: Boolean, position: Int) {
        if (selectedItems?.get(position)!!)
            removeItemOfSelection(position)
        else
            addItemOfSelection(position)
    }

    // Same toggle as onCheckViewClicked, but a null array makes this a no-op.
    override fun onClickListener(pos: Int) {
        if (selectedItems != null) {
            if (selectedItems!!.get(pos) == true) {
                removeItemOfSelection(pos)
            } else {
                addItemOfSelection(pos)
            }
        }
    }

    // Enters selection mode: shows the bottom bar and count, hides the chooser panel and the top
    // holder, hides the host toolbar, turns on checkboxes, then selects the pressed item.
    override fun onLongPressListener(view: View, position: Int) {
        if (recentAdapter != null) {
            isCheckboxVisible = true
            mBinding.custombottomnav.beVisible()
            requireView().findViewById<LinearLayout>(R.id.selectedcount).beVisible()
            mBinding.recyclerlayout.checkboxPhotos.beGone()
            getView()?.findViewById<LinearLayout>(R.id.topHoldernew)?.visibility = View.INVISIBLE
            mListener?.hideToolbar()
            recentAdapter?.setActionMode(true)
            recentAdapter?.showSelectedCheckBox(true)
            addItemOfSelection(position)
        }
    }

    // Deletes the key only when it is set, then refreshes the counter and the grid.
    private fun removeItemOfSelection(pos: Int) {
        if (selectedItems?.get(pos, false)!!) {
            selectedItems?.delete(pos)
        }
        requireView().findViewById<TextView>(R.id.countselect).text = "${getSelectedItemCount()} ${resources.getString(R.string.action_mode_selected)}"
        if (recentAdapter != null) {
            recentAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            recentAdapter?.notifyDataSetChanged()
        }
    }

    // Runs only while no dialog exists, so repeated loads never stack dialogs; the host activity
    // is found through getActivity on the context.
    private fun showLoader() {
        if (mProgressDialog == null) {
            mProgressDialog = context?.getActivity()?.let { AppProgressDialog(it) }
            mProgressDialog?.show()
        }
    }

    // Shows the loader, observes all bucket images with the given lifecycle owner, and renders
    // each emission on the UI thread. Nothing happens without attachment or storage permission.
    private fun loadPhotoData(it: LifecycleOwner) {
        if (getActivityIsAlive(activity) && isAdded) {
            if (context?.let { checkPermission(it) } == true) {
                showLoader()
                mediaStoreViewModel.loadAllBucketImages(null).observe(it) {
                    Log.d("gotimagess","get fetchted images ${it?.size}")
                    // toMutableList makes a new list, so the in-place removals and sorts done
                    // later change this copy and not the view model's data.
                    mRecentList = it?.toMutableList()
                    executeOnBackGroundThread {
                        executeOnUiThread {
                            loadRecentFiles(mRecentList)
                            dismissLoader()
                        }
                    }
                }
            }
        }
    }

    // A null or empty list hides the grid and top holder. On first data it builds RecentAdap with
    // this fragment as its long-press listener; later calls only pass the new list to the existing
    // adapter. Any exception is swallowed and the views stay as they were.
    @SuppressLint("SuspiciousIndentation")
    private fun loadRecentFiles(list: MutableList<MediaStoreData>?) {
        try {
            if (list.isNullOrEmpty()) {
                mBinding.recyclerlayout.rvRecentPhotosnew?.beGone()
                view?.findViewById<LinearLayout?>(R.id.topHoldernew)?.beGone()
            } else {
                mBinding.recyclerlayout.rvRecentPhotosnew?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout?>(R.id.topHoldernew)?.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    view?.findViewById<RecyclerView?>(R.id.rvRecentPhotosnew)?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                }
                if (mBinding.recyclerlayout.rvRecentPhotosnew != null)
                    // A new three-column grid manager is set on every call, regardless of
                    // mColumnCount.
                    mBinding.recyclerlayout.rvRecentPhotosnew.layoutManager =  GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                if (mBinding.recyclerlayout.rvRecentPhotosnew?.adapter == null && activity != null) {
                    recentAdapter = RecentAdap(activity!!, this, list, object : RecentAdap.OnRecentListener {
                        override fun onClickItem(mediaStoreData: List<MediaStoreData>?, pos: Int) {
                            // Tapping opens the full-screen viewer on the list the adapter
                            // reports, starting at the tapped position.
                            if (!mediaStoreData.isNullOrEmpty()) {
                                if (getActivityIsAlive(activity))
                                    FullScreenPhotos.openPhotoViewer(
                                        activity,
                                        FullScreenPhotos::class.java,
                                        mediaStoreData,
                                        pos, false
                                    )
                            }
                        }
                    })
                    mBinding.recyclerlayout.rvRecentPhotosnew?.setAdapter(recentAdapter)
                    mBinding.recyclerlayout.rvRecentPhotosnew?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val llm = recyclerView.layoutManager as LinearLayoutManager
                            var userScrollingUp = false
                            val isOffset0 = recyclerView.computeVerticalScrollOffset() == 0
                            llm.findFirstCompletelyVisibleItemPosition()
                            if (mBinding.scrollup != null) {
                                if (isOffset0) {
                                    if (mBinding.scrollup?.visibility == View.GONE) userScrollingUp = true
                                    if (!userScrollingUp) {
                                        requireView().findViewById<ImageView>(R.id.scrollup).visibility = View.GONE
                                    }
                                    val pixel = (222 * resources.displayMetrics.density).toInt()
                                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).apply {
                                        val layoutParams = layoutParams
                                        layoutParams.height = pixel
                                        this.layoutParams = layoutParams
                                        setExpanded(true)
                                    }

                                } else {
                                    if (mBinding.scrollup?.visibility == View.VISIBLE) userScrollingUp = true
                                    if (!userScrollingUp) {
                                        mBinding.scrollup?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    })
                    // Points the shared scroll-up button at the photo grid. This is set only when
                    // the adapter is first created, while the album setters retarget it on every
                    // call.
                    requireView().findViewById<ImageView>(R.id.scrollup).setOnClickListener { mBinding.recyclerlayout.rvRecentPhotosnew?.smoothScrollToPosition(0) }
                } else {
                    if (list != null) recentAdapter?.updateAndNoitfy(list)
                }
                mBinding.recyclerlayout.rvRecentPhotosnew?.beVisible()
                view?.findViewById<LinearLayout?>(R.id.topHoldernew)?.beVisible()
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    // Removes each position in list order, so it relies on the list being highest first, as the
    // posList passed to MoveImageFileAsyntask in this class is. A null posList throws at !!, and
    // the catch skips the refresh, toast, broadcast and teardown.
    override fun onMovedFileSuccessfully(posList: ArrayList<Int>?) {
        try {
            for (i in posList!!.indices) {
                val pos = posList[i]
                val mediaSize = mRecentList?.size
                if (pos < mediaSize!!) {
                    mRecentList?.removeAt(pos)
                }
            }
            if (recentAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                recentAdapter?.updateAndNoitfy(mRecentList)
            }
            if (context != null) {

                ToastUtils.success(
                    requireContext(),
                    "${posList.size} ${context?.resources?.getString(R.string.successful_file_moved_toast)}",
                    Toast.LENGTH_SHORT
                ).show()
            }

            sendUpdateBackActivityBroadcast()
            destroyActionMode()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    // Also passes the result to EasyPermissions with this fragment as the receiver of its
    // callbacks.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            // Picks dark or light backgrounds and icons from the night mode callback. The dark
            // branch also fades fixedImage to 10% opacity, and the light branch sets it back to
            // full.
            nightMode(this) { isNightModeEnabled ->
                if (isNightModeEnabled) {
                    mBinding.rlToolbarParent.setBackgroundResource(R.drawable.curved_toolbar_background_dark)
                    mBinding.recyclerviewbg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.home_bg_dark))
                    mBinding.tools.setBackgroundResource(R.drawable.rounded_corner_home_dark)
                    mBinding.hider.setBackgroundResource(R.drawable.rounded_corner_home_dark)
                    requireView().findViewById<LinearLayout>(R.id.aisection).setBackgroundResource(R.drawable.rounded_corner_home_dark)
                    mBinding.bottomicons.setBackgroundResource(R.drawable.rounded_corner_home_dark_bottom)
                    mBinding.toolimg.setImageResource(R.drawable.tools_icon_dark)
                    mBinding.hidericon.setImageResource(R.drawable.lock_white)
                    mBinding.recyclerlayout.checkboxdialog.setBackgroundResource(R.drawable.top_edit_tuple_white_dark)
                    requireView().findViewById<AppCompatImageView>(R.id.imgai)
                        .setImageResource(R.drawable.ai_img_dark)
                    mBinding.fixedImage.alpha = 0.1f

                } else {
                    mBinding.rlToolbarParent.setBackgroundResource(R.drawable.curved_toolbar_background)
                    mBinding.tools.setBackgroundResource(R.drawable.rounded_corner_home)
                    mBinding.hider.setBackgroundResource(R.drawable.rounded_corner_home)
                    requireView().findViewById<LinearLayout>(R.id.aisection).setBackgroundResource(R.drawable.rounded_corner_home)
                    mBinding.bottomicons.setBackgroundResource(R.drawable.background_circle)
                    mBinding.recyclerviewbg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    mBinding.fixedImage.alpha = 1.0f
                    mBinding.toolimg.setImageResource(R.drawable.tools_icon)
                    mBinding.hidericon.setImageResource(R.drawable.hider_icon)
                    requireView().findViewById<AppCompatImageView>(R.id.imgai)
                        .setImageResource(R.drawable.ai_img)
                    mBinding.recyclerlayout.checkboxdialog.setBackgroundResource(R.drawable.top_edit_tuple_white)

                }
            }
        }

        mRecyclerView = mBinding.recyclerlayout.albumRv
        // The argument value decides linear or grid. In the grid branch, mColumnCount is then
        // replaced by the "column" preference, which falls back to the argument value; it feeds
        // setSpanCount on the album adapters, while this grid itself always has 3 columns.
        if (mColumnCount <= 1) {
            mRecyclerView?.layoutManager =  LinearLayoutManager(context)
        } else {
            mColumnCount = AppThemePrefrences.GetIntSharedPreference(context, "column", mColumnCount)
            val gridLayoutManager = GridLayoutManager(context, 3)
            mRecyclerView?.layoutManager = gridLayoutManager
        }

        loadPhotoData(this)
        if (!isPremiumUser()) {
            mBinding.premium.beVisible()
        } else {
            mBinding.premium.beGone()
        }

        // The remote config check runs on the IO dispatcher and view changes switch to Main.
        // lifecycleScope cancels the job when the fragment is destroyed, and any exception, such
        // as requireActivity after detach, is swallowed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (RemotConfigUtils.disableAiBanner(requireActivity())){
                    withContext(Dispatchers.Main) {
                        mBinding.root.findViewById<FrameLayout?>(R.id.flAdplaceholderAI)?.beGone()
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        mBinding.root.findViewById<FrameLayout?>(R.id.flAdplaceholderAI)?.beVisible()
                    }
                }
            } catch (e: Throwable) {
            }
        }


        selectedItems = SparseBooleanArray()
    }

    // Leaves mProgressDialog set, which is why showLoader does not show it again.
    private fun dismissLoader() {
        if (mProgressDialog?.isShowing == true && getActivityIsAlive(activity)) {
            mProgressDialog?.dismiss()
        }
    }

    // The host must implement both OnListFragmentInteractionListener and
    // FolderInteractionListener; otherwise attaching throws. Both error messages name the first
    // interface.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AlbumFragment.OnListFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
        //video fetch
        if (context is VideoAlbumsFragment.FolderInteractionListener) {
            mListenerAlbum = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
    }
    override fun moveToTrash(videoFileInfo: VideoFileInfo, position: Int) {}
    // Here the vault branch sorts positions ascending, and the move branch sorts them highest
    // first. The vault branch uses `!!` on selectedItems, so it
    // needs a non-null selection.
    override fun onPositiveButtonClick() {

        // With a vault account, the full list and the ascending positions go to
        // GalleryVaultActivity through PhotoDataHolder, and the Intent is built with the
        // application context that FacebookSdk returns.
        if (GalleryVaultUtils.userAlreadyHasAccount(context)) {
            val myIntent: Intent = Intent(FacebookSdk.getApplicationContext(), GalleryVaultActivity::class.java)
            val bundle = Bundle()
            val list = mRecentList
            val posList = ArrayList<Int>()
            val size = selectedItems?.size()!!
            for (i in 0 until size) {
                posList.add(selectedItems?.keyAt(i)!!)
            }
            posList.sort()

            PhotoDataHolder.setData(list)
            PhotoDataHolder.setPosition(posList)
            bundle.putString(Constant.File_Type, Constant.Images)
            myIntent.putExtras(bundle)
            startActivityForResult(myIntent, 0)
        } else {
            if (selectedItems != null) {
                if (selectedItems!!.size() > 0) {
                    val posList = ArrayList<Int>()
                    val size: Int = selectedItems?.size()!!
                    for (i in 0 until size) {
                        posList.add(selectedItems?.keyAt(i)!!)
                    }
                    posList.sort()
                    posList.reverse()

                    // On R, in-range positions become File objects made from their uri strings and
                    // go to hiderxMultipleItemsFromFileRImage, with failures swallowed. Below R,
                    // MoveImageFileAsyntask moves them, with this fragment as the listener that
                    // onMovedFileSuccessfully serves.
                    if (isR()) {
                        try {
                            val list = ArrayList<File>()
                            for (i in posList) {
                                if (i < (mRecentList?.size
                                        ?: 0)
                                ) {
                                    list.add(File(mRecentList?.get(i)?.uri ?: ""))
                                }
                            }
                            hiderxMultipleItemsFromFileRImage(
                                requireActivity(),
                                list
                            )
                        } catch (e: Throwable) {
                        }
                    } else
                        MoveImageFileAsyntask(
                            activity, this@PhotosHomeFragment, mRecentList, posList,
                            false, false
                        )
                            .executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR
                            )

                    isDeletedFiles = true
                }
            }
        }

    }

    // Redraws the grid from mRecentList, then triggers CompeteTaskUpdateData with the application
    // context.
    override fun onFileDeletionComplete() {
        recentAdapter?.updateAndNoitfy(mRecentList)
        CompeteTaskUpdateData.updateData(PhotoApplication.getAppContext())
    }

    // Also used as the reload step for several activity results: it ends selection mode, then
    // reloads photos when permission is held.
    override fun onRefresh() {
        destroyActionMode()
        if (context?.let { checkPermission(it) } == true) {
            loadPhotoData(this)
            setHasOptionsMenu(true)
        }
    }

    // Dispatch by request code: 201 reloads after OK; 10867 stores a folder-tree grant; 2890 opens
    // the vault with the selection; 1890 moves the selected images; 1001 refreshes on any result.
    // 1876 and 1880 finish the R consent flows from showDeleteDialog. Those two checks are
    // separate ifs, and super runs last for every code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            if (context?.let { checkPermission(it) } == true) {
                if (isAdded && activity != null && activity?.isFinishing == false) {
                    loadPhotoData(this)
                }
                setHasOptionsMenu(true)
            }
        } else if (requestCode == 10867) {
            if (resultCode == Activity.RESULT_OK && data?.data != null && ThemeUtils.checkHiderPersistPermissionFolder(
                    data.data
                )
            ) {
                val treeUri: Uri? = data.data
                if (treeUri != null) {
                    if (GetBooleanSharedPreference(activity, "IS_FIRST_TIME", true))
                        SetBooleanSharedPreference(activity, "IS_FIRST_TIME", false)

                    // Keeps only the read and write grant bits from the returned intent's flags.
                    // Example: flags holding both grants plus other bits persist just the read and
                    // write grants.
                    val takeFlags = data.flags and
                            (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    activity?.contentResolver?.takePersistableUriPermission(
                        treeUri,
                        takeFlags
                    )

                    val uriString = treeUri.toString()
                    // A tree whose string does not end in "Files" is rejected: the first-time flag
                    // is reset, HIDER_URI is cleared and the try-again dialog shows, although the
                    // persistable grant was already taken above. An accepted tree is saved, and on
                    // R the current selection moves through firstTimeMoveFileRImage.
                    if (!uriString.endsWith("Files")) {
                        SetBooleanSharedPreference(activity, "IS_FIRST_TIME", true)
                        SetSharedPreference(activity, "HIDER_URI", null)
                        if (activity != null) showTryAgainDialog(
                            activity,
                            true
                        )
                    } else {
                        SetSharedPreference(activity, "HIDER_URI", treeUri.toString())
                        if (selectedItems != null) {
                            if (selectedItems!!.size() > 0) {
                                val posList = ArrayList<Int>()
                                val size = selectedItems!!.size()
                                for (i in 0 until size) {
                                    posList.add(selectedItems!!.keyAt(i))
                                }
                                posList.sort()
                                posList.reverse()
                                if (isR()) {
                                    val list = ArrayList<File>()
                                    for (i in posList) {
                                        if (i < (mRecentList?.size
                                                ?: 0)
                                        ) {
                                            list.add(File(mRecentList?.get(i)?.uri ?: ""))
                                        }
                                    }
                                    firstTimeMoveFileRImage(
                                        requireActivity(),
                                        list
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                showTryAgainDialog(activity, true)
            }
        } else if (requestCode == 2890) {
            if (activity?.let { checkPermission(it) } == true) {
                try {
                    val myIntent: Intent = Intent(activity, GalleryVaultActivity::class.java)
                    val bundle = Bundle()
                    val list = mRecentList
                    val posList = ArrayList<Int>()
                    // A null selection throws here; the catch drops the vault launch without a
                    // message.
                    val size = selectedItems!!.size()
                    for (i in 0 until size) {
                        posList.add(selectedItems!!.keyAt(i))
                    }
                    posList.sort()
                    posList.reverse()

                    PhotoDataHolder.setData(list)
                    PhotoDataHolder.setPosition(posList)
                    bundle.putString(Constant.File_Type, Constant.Images)
                    myIntent.putExtras(bundle)
                    startActivityForResult(myIntent, 0)
                } catch (ex: Exception) {
                }
            }
        } else if (requestCode == 1890) {
            // Runs for any result code. With a null or empty selection, MoveImageFileAsyntask
            // still starts with an empty position list.
            val posList = ArrayList<Int>()
            if (selectedItems != null) {
                if (selectedItems!!.size() > 0) {
                    val size = selectedItems!!.size()
                    for (i in 0 until size) {
                        posList.add(selectedItems!!.keyAt(i))
                    }
                    posList.sort()
                    posList.reverse()
                    destroyActionMode()
                }
            }
            MoveImageFileAsyntask(activity, this, mRecentList, posList, false, isR())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            destroyActionMode()
        } else if (requestCode == 1001 && isAdded && activity != null) {
            // Refreshes for any result code, as long as the activity is not finishing.
            if (activity?.isFinishing == false) onRefresh()
        }

        if (requestCode == 1876 && resultCode == Activity.RESULT_OK) {
            if (isAdded && activity != null && activity?.isFinishing == false) onRefresh()
        }

        if (requestCode == 1880 && resultCode == Activity.RESULT_OK) {
            if (isAdded && activity != null && activity?.isFinishing == false) {
                // Copies the selected images into the app trash, records them and removes them from the media store
                executeOnBackGroundThread {
                    // On a background thread it rebuilds the selection highest index first,
                    // records a TrashDatabase row for each item, moves the file into
                    // StorageUtils.getTrashPath, and only after a successful move deletes its
                    // media store row and rescans it.
                    val fileList = ArrayList<File>()
                    val deltedList = ArrayList<MediaStoreData>()
                    val selected = ArrayList<Int>()
                    getSelectedItems()?.let {
                        val size = it.size()
                        for (i in 0 until size) {
                            val key = it.keyAt(i)
                            it.valueAt(i)
                            // keyAt(indexOfKey(key)) gives back key, so this adds each selected
                            // position.
                            selected.add(getSelectedItems()?.keyAt(getSelectedItems()?.indexOfKey(key)!!)!!)
                        }
                    }

                    selected.sort()
                    selected.reverse()

                    // mRecentList is not shrunk on this path; the UI update at the end redraws the
                    // unchanged list and clears the selection.
                    val mediaSize: Int? = mRecentList?.size

                    for (i in 0 until selected.size) {
                        try {
                            val index = selected[i]
                            if (index < mediaSize!!) {
                                val data = mRecentList?.get(index)
                                deltedList.add(data!!)
                            }
                        } catch (ex: java.lang.Exception) {
                            continue
                        }
                    }
                    for (data in deltedList) {
                        fileList.add(File(data.uri))

                        // The stored trash path is built from getExternalFilesDir(null), "/Trash/"
                        // and the name getStorageFileNameFromPath gives for the uri. The row holds
                        // that path, the original uri and the current time in milliseconds.
                        val path =
                            "${requireActivity().getExternalFilesDir(null)}" + "/Trash/" + data.uri.getStorageFileNameFromPath()

                        val item = TrashDatabase(
                            path,
                            data.uri,
                            System.currentTimeMillis()
                        )
                        DatabaseforTrash.getInstance(requireActivity())?.trashDatabaseDao()
                            ?.insertTrashResult(item)

                    }

                    for (files in deltedList) {

                        // Uri.parse keeps the string as given, so toString returns data.uri
                        // unchanged and f is the file at that path.
                        val uri = Uri.parse(files.uri)
                        val f = File(uri.toString())
                        if (StorageUtils.moveHiddenVideoHider(
                                context,
                                Uri.fromFile(f),
                                StorageUtils.getTrashPath(requireActivity()) + "/" + files.uri.getStorageFileNameFromPath()
                            ) != null
                        ) {
                            val contentUri = Utils.getImageContentUri(
                                context, f
                            )
                            // The media store row is deleted only after moveHiddenVideoHider
                            // returns non-null, so an item whose move fails stays in the gallery.
                            context?.contentResolver?.delete(contentUri, null, null)
                            Utils.scanMediaFile(
                                context,
                                contentUri.path
                            )
                        }
                    }
                    context?.contentResolver?.notifyChange(
                        Uri.parse("content://media"),
                        null
                    )

                    executeOnUiThread {
                        recentAdapter?.updateAndNoitfy(mRecentList)
                        destroyActionMode()
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)

    }


    fun getAndroidRType(): Boolean {
        return androidRType
    }

    fun setAndroidRType(androidRType: Boolean) {
        this.androidRType = androidRType
    }

    // Reloads the photo grid from outside while the activity is alive, using the same path as the
    // first load.
    fun setOnDataRefreshListener() {
        if (getActivityIsAlive(activity)) loadPhotoData(this)
    }

    fun isCheckboxVisible(): Boolean {
        return isCheckboxVisible
    }

    fun setCheckboxVisible(checkboxVisible: Boolean) {
        isCheckboxVisible = checkboxVisible
    }

    fun getSelectedItems(): SparseBooleanArray? {
        return selectedItems
    }

    // Replaces the array instance; the grid adapter keeps the old instance until the next add,
    // remove or clear passes the new one in.
    fun setSelectedItems(selectedItems: SparseBooleanArray?) {
        this.selectedItems = selectedItems
    }

    companion object {
        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count under ARG_COLUMN_COUNT; loadArguments reads it back in onCreate.
         */
        @JvmStatic
        fun newInstance(columnCount: Int): PhotosHomeFragment {
            val fragment = PhotosHomeFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }
}
