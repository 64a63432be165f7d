/*
 * Shows a grid of photos for one source (bucket ids, a single path, the app trash folder or a
 * status folder) and runs a multi-select action mode over it. Loading goes from loadViewModal
 * through a MediaStoreViewModel observer into loadDataList, which hands the list to a background
 * job that sorts it into allPhotoList and then rebuilds the adapter on the UI thread. Selection
 * lives in selectedItems, keyed by positions in allPhotoList, and bulk actions turn those keys
 * into descending positions before reading or removing items. Activity results, the lock dialog
 * and async task callbacks all feed back into that same list, adapter and the shared actionMode.
 */
package com.ixrovel.photosgallery.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixrovel.AllowFolderBottomSheet
import com.ixrovel.DatabaseforTrash
import com.ixrovel.DeleteDialog
import com.ixrovel.DeleteDialogListener
import com.ixrovel.TrashDatabase
import com.ixrovel.TrashListener
import com.ixrovel.getPathForRestoreItems
import com.ixrovel.datalibrary.broadcast.CompeteTaskUpdateData
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.mediadatastore.RootHelper
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.photosgallery.AlbumSelectImage
import com.ixrovel.photosgallery.DeleteAsyncTask
import com.ixrovel.photosgallery.FileDeleteListener
import com.ixrovel.photosgallery.MoveAsyncTask
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity
import rocks.photosgallery.PhotoApplication
import com.ixrovel.photosgallery.R
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.photosgallery.fragments.CloudLoginFragment
import rocks.photosgallery.galleryvault.GalleryVaultActivity
import com.ixrovel.photosgallery.galleryvault.GalleryVaultEventsListDemo
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils
import com.ixrovel.photosgallery.galleryvault.IMovedFilelistener
import com.ixrovel.photosgallery.galleryvault.MoveImageFileAsyntask
import com.ixrovel.themelibrary.ui.CheckView
import com.ixrovel.photosgallery.ui.GridSpacingItemDecoration
import com.ixrovel.photosgallery.utils.Constant
import com.ixrovel.photosgallery.utils.PhotoDataHolder
import com.ixrovel.photosgallery.utils.Utils
import app.media3.MediaUtils
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.WrappableGridLayoutManager
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.deleteMultipleItemsFromFileRImage
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.firstTimeMoveFileRImage
import com.ixrovel.themelibrary.getSharedPrefs
import com.ixrovel.themelibrary.hiderxMultipleItemsFromFileRImage
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.ixrovel.themelibrary.ui.IDialogListener
import com.ixrovel.themelibrary.ui.TheameDialogUtility
import com.ixrovel.videodownloader.utils.getFileNameFromPath as getFileNameFromPathVideo
import collage.CollageMaker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import toast.ToastUtils
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key for the notification flag; the third newInstance and onCreate write and read the same
 * text as a literal.
 */
const val FROM_RECENT_NOTIFICATION = "FROM_RECENT_NOTIFICATION"
/**
 * Bundle key for opening the trash view; the first newInstance and onCreate use the same text as a
 * literal, and a missing key reads as false.
 */
const val FROM_TRASH = "FROM_TRASH"

class PhotoListFragment : BridgeBaseFragment(), CloudLoginFragment.OnFragmentInteractionListener,
    LongPressListener,
    SwipeRefreshLayout.OnRefreshListener, ActionMode.Callback, IDialogListener,
    IMovedFilelistener, FileDeleteListener {
    /**
     * Created lazily by showLoader on first use and reused after that; it stays null if showLoader
     * runs while context is null.
     */
    private var mProgressDialog: AppProgressDialog? = null
    /**
     * Body text for the lock or unlock dialog, set in onActionItemClicked right before
     * showLockDialog receives it.
     */
    private var lockDialogMsg: String? = null
    /**
     * True only when loadViewModal sees isR() and a path containing .Statuses; it picks the status
     * loader, hides collage, switches sharing to the uri variant and is copied into the adapter
     * and the delete and move tasks.
     */
    var androidRType : Boolean = false

    /**
     * Dismisses only when a dialog exists and the host activity is still alive, so calls that
     * arrive after the activity finished are ignored.
     */
    private fun dismissLoader() {
        if (mProgressDialog != null && ThemeUtils.getActivityIsAlive(activity))
            mProgressDialog?.dismiss()
    }

    /**
     * The dialog is cancelable by back and by an outside touch, so the user can close it before
     * loadDataList dismisses it.
     */
    private fun showLoader() {
        if (mProgressDialog == null) {
            mProgressDialog = context?.let { AppProgressDialog(it) }
        }
        mProgressDialog?.show()
        mProgressDialog?.setCancelable(true)
        mProgressDialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Read from FROM_RECENT_NOTIFICATION in onCreate; when true, zeroPage asks a
     * PhotoAlbumDetailActivity host for an interstitial after a non-empty load.
     */
    private var fromNotification: Boolean? = false
    /**
     * Filled from ARG_PARAM_SCREEN_TYPE in setZRPMessage; the value FROM_STATUS swaps the empty
     * page to the status card and keeps onPositiveButtonClick off the isR() hide path.
     */
    var screenType: String? = null
    /**
     * If the package has no launch intent, getLaunchIntentForPackage gives null, the !! throws
     * inside the try, and the catch shows the install toast instead.
     */
    private fun openWhatsApp() {
        if (activity != null) {
            var pm: PackageManager? = null
            if (activity != null) {
                pm = activity?.packageManager
            }
            try {
                val intent = pm?.getLaunchIntentForPackage("com.whatsapp")
                startActivity(intent!!)
            } catch (e: Exception) {
                Toast.makeText(context, "Please install whatsapp app", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Icons for the grid menu item: grid_drawable is shown while the stored column count is 3,
     * list_drawable for any other count.
     */
    private var list_drawable = R.drawable.ic_gallery_icon_9c
    private var grid_drawable = R.drawable.ic_gallery_icon_4c
    private val loader_Id = 123456
    /**
     * Type argument; loadViewModal reads it only on its last branch, where 0 loads with
     * bucketArray and any other value loads without buckets.
     */
    private var mParam1: Int = 0
    private var path: String? = null
    /**
     * Set when the list shows vault items; it picks the unlock menu and dialog text, changes both
     * delete paths and selects the vault empty-page message.
     */
    private var commingFromPrivate: Boolean = false
    /**
     * Defaults to true and ends true only when ARG_HIDDEN is true or missing and no non-empty
     * bucket array was passed; false sends loadViewModal to loadAllBucketImages.
     */
    private var onlyHidden = true
    /**
     * Trash view flag: the list loads from the trash path, the action mode uses the trash menu
     * with restore and permanent delete, and the empty page uses the trash message.
     */
    private var fromTrash: Boolean = false
    /**
     * Set to true after any removal, move or restore so code outside this class can tell the list
     * changed; nothing in this class resets it.
     */
    internal var isDeletedFiles = false
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private val lockButtonText = "Lock "

    var listenerTrash: TrashListener? = null

    var iMovedFilelistener: IMovedFilelistener? = null

    /**
     * Set by loadViewModal from mParam1; VIDEO makes PhotoListFragmentLoadDataListUi use two
     * columns regardless of mColumnCount.
     */
    internal var mFile_mime_type: FILE_MIME_TYPE? = null

    /**
     * Bucket ids from the arguments; a non-empty array forces onlyHidden to false in onCreate, so
     * loadViewModal loads by bucket.
     */
    var bucketArray: Array<String>? = null
        get() = field
    /**
     * Empty-state layout, shown by zeroPage whenever the recycler is hidden and hidden whenever it
     * is shown.
     */
    private var zeroPageView: View? = null

    var dialogBtmSheet: BottomSheetDialog? = null

    /**
     * Kept from onCreateOptionsMenu so checkAllSelectMenuItem can hide select-all while the list
     * is empty.
     */
    private var selectAllMenuItem: MenuItem? = null

    private var mediaStoreViewModel: MediaStoreViewModel? = null

    /**
     * Clearing the recycled pool before notifyDataSetChanged forces fresh view holders, so every
     * cell rebinds with the current selection and any changes made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        if (photoListRecyclerAdapter != null) {
            mRecyclerView?.recycledViewPool?.clear()
            photoListRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Any vault event posted on the EventBus reloads the list on the main thread; registration
     * happens in onCreate only when arguments exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GalleryVaultEventsListDemo) {
        onRefresh()
    }

    /**
     * Request codes are tested in one else-if chain, then 1876 and 1880 are checked on their own;
     * since all codes differ at most one branch runs, and super is always called last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 201 with OK reloads when storage permission is now held and the fragment is
        // still attached; without permission it asks again.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            if (context?.let { checkPermission(it) } == true) {
                if (isAdded && activity != null && activity?.isFinishing == false) {
                    Log.d("getphotosdeletestatus", " onactivityresult 1589  list ${selectedItems?.size()} ")
                    loadViewModal(this@PhotoListFragment)
                }
                setHasOptionsMenu(true)
            } else {
                Log.d("checkClickOnBin", "Bin 8")
                context?.let { requestPermissions(it) }
            }
        } else if (requestCode == 10867) {
            Log.d("getphotosdeletestatus", " onactivityresult 345  list ${selectedItems?.size()} ")
            if (resultCode == Activity.RESULT_OK && data != null && data.data != null &&
                ThemeUtils.checkHiderPersistPermissionFolder(data.data)
            ) {

                val hiderUri = data.data
                if (hiderUri != null) {
                    if (AppThemePrefrences.GetBooleanSharedPreference(
                            activity,
                            "IS_FIRST_TIME",
                            true
                        )
                    ) {
                        AppThemePrefrences.SetBooleanSharedPreference(activity, "IS_FIRST_TIME", false)
                    }

                    // Keeps only the read and write grant bits from the returned intent, the form
                    // takePersistableUriPermission accepts, so access to the folder survives
                    // restarts.
                    val takeFlags: Int = (data.flags
                        and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                    activity?.contentResolver?.takePersistableUriPermission(hiderUri, takeFlags)

                    val getHiderUri = hiderUri.toString()
                    // A uri ending in Files is saved as HIDER_URI; any other folder resets
                    // HIDER_URI and IS_FIRST_TIME and shows the retry dialog.
                    if (getHiderUri.endsWith("Files")) {

                        AppThemePrefrences.SetSharedPreference(activity, "HIDER_URI", hiderUri.toString())
                        if (selectedItems != null && selectedItems!!.size() > 0) {
                            val sortedPositions = ArrayList<Int>()
                            val oldLength = selectedItems!!.size()
                            for (i in 0 until oldLength) {
                                sortedPositions.add(selectedItems!!.keyAt(i))
                            }
                            // Descending order, for example keys {2, 5, 7} become [7, 5, 2];
                            // positions at or past the list size are skipped below.
                            sortedPositions.sort()
                            sortedPositions.reverse()
                            // Only non-vault lists with isR() true pass the chosen files to
                            // firstTimeMoveFileRImage; otherwise saving the uri is the whole
                            // effect.
                            if (commingFromPrivate == false && isR()) {

                                val list = ArrayList<File>()
                                sortedPositions.forEach { selectedData ->
                                    if (selectedData < (allPhotoList?.size ?: 0)) {
                                        val pathTOFile = allPhotoList?.get(selectedData)?.uri ?: ""
                                        list.add(File(pathTOFile))
                                    }
                                }
                                Log.d("getphotosdeletestatus", " onactivityresult 403  list ${selectedItems?.size()} ")
                                firstTimeMoveFileRImage(requireActivity(), list)
                            }
                        }
                    } else {
                        AppThemePrefrences.SetBooleanSharedPreference(activity, "IS_FIRST_TIME", true)
                        AppThemePrefrences.SetSharedPreference(activity, "HIDER_URI", null)
                        if (activity != null)
                            ThemeUtils.showTryAgainDialog(activity, true)
                    }
                }
            } else {
                ThemeUtils.showTryAgainDialog(activity, true)
            }
        } else if (requestCode == 2890) {
            if (activity!=null&& checkPermission(requireActivity())){
                Log.d("getphotosdeletestatus", " onactivityresult 424 list ${selectedItems?.size()} ")

                try {
                    val privateFolderIntent = Intent(activity, GalleryVaultActivity::class.java)
                    val bundle = Bundle()
                    val sortedPositions = ArrayList<Int>()
                    // A null selectedItems makes this !! throw, and the empty catch below drops
                    // the whole step without feedback.
                    val oldLength = selectedItems!!.size()
                    for (i in 0 until oldLength) {
                        sortedPositions.add(selectedItems!!.keyAt(i))
                    }
                    sortedPositions.sort()
                    sortedPositions.reverse()

                    PhotoDataHolder.setData(allPhotoList)
                    PhotoDataHolder.setPosition(sortedPositions)
                    bundle.putString(Constant.File_Type, Constant.Images)
                    privateFolderIntent.putExtras(bundle)
                    startActivityForResult(privateFolderIntent, 0)
                }catch (ex:Exception){

                }


            }
        } else if (requestCode == 1890) {

            Log.d("getphotosdeletestatus", " onactivityresult 450 list ${selectedItems?.size()} ")
            val sortedPositions = ArrayList<Int>()
            if (selectedItems != null && selectedItems!!.size() > 0) {
                Log.d("getphotosdeletestatus", " onactivityresult 454 list ${selectedItems?.size()} ")
                val oldLength = selectedItems!!.size()
                for (i in 0 until oldLength) {
                    sortedPositions.add(selectedItems!!.keyAt(i))
                }
                sortedPositions.sort()
                sortedPositions.reverse()
            }

            // The last two arguments are false for the vault flag and isR(), the same order used
            // by onPositiveButtonClick.
            MoveImageFileAsyntask(
                activity,
                this,
                allPhotoList,
                sortedPositions,
                false, isR()
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }else if (requestCode==ADD_IMAGES_TO_PRIVATE){

            Log.d("getphotosdeletestatus", " onactivityresult 473 list ${selectedItems?.size()} ")
            if (isAdded&& activity !=null&& activity?.isFinishing == false) {
                onRefresh()
            }

        }
        if (requestCode == 1876 && resultCode == Activity.RESULT_OK) {
            if (isAdded&& activity !=null&& activity?.isFinishing == false) {
                onRefresh()
            }
        }
        // Request code 1880 with OK moves the selected items into the app trash on a background
        // thread, then updates the grid on the UI thread.
        if (requestCode == 1880 && resultCode == Activity.RESULT_OK &&
            isAdded && activity != null && activity?.isFinishing == false
        ) {

            kotlin.run {
                executeOnBackGroundThread {

                    val alBmPaths = ArrayList<File>()
                    val alData = ArrayList<MediaStoreData>()
                    val removableItem = ArrayList<Int>()
                    if (selectedItems != null) {
                        val keys = selectedItems!!
                        for (i in 0 until keys.size()) {
                            val key = keys.keyAt(i)
                            val value = keys.valueAt(i)
                            // indexOfKey(key) gives back i, so keyAt(counter) is simply the i-th
                            // selected position.
                            val counter: Int = keys.indexOfKey(key)

                            removableItem.add(keys.keyAt(counter))

                        }
                    }
                    // Sorted highest first, as elsewhere, so the collected items follow descending
                    // position order.
                    removableItem.sort()
                    removableItem.reverse()

                    val oldLength = allPhotoList?.size

                    removableItem.forEach { selectedData ->
                        try {
                            // The size is read once before the loop; a null list or any failing
                            // index lands in the empty catch and that item is skipped.
                            if (selectedData < oldLength!!) {
                                alData.add(allPhotoList!![selectedData])
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }


                    // A trash record with the trash copy path, original uri and current time is
                    // written for every collected item before any move is tried, whatever the move
                    // later returns.
                    alData.forEach {

                        alBmPaths.add(File(it.uri!!))

                        val destIntent = "${requireActivity().getExternalFilesDir(null)}" +
                                "/Trash/" + it.uri!!.getFileNameFromPathVideo()
                        val instance = DatabaseforTrash.getInstance(requireActivity())
                        val timeStamp = System.currentTimeMillis()
                        instance?.trashDatabaseDao()
                            ?.insertTrashResult(TrashDatabase(destIntent, it.uri!!, timeStamp))

                    }
                    alData.forEach {
                        val filePath = Uri.parse(it.uri)
                        val filePath1 = filePath.toString()
                        val newFil = File(filePath1)
                        val finalUri = Uri.fromFile(newFil)

                        // Moves the file into the trash folder under the same file name; a null
                        // response leaves the media store entry in place.
                        val hiderResponse = StorageUtils.moveHiddenVideoHider(
                            context,
                            finalUri!!,
                            "${StorageUtils.getTrashPath(requireActivity())}/${
                                it.uri!!.getFileNameFromPathVideo()
                            }"
                        )
                        // After a successful move the old media store row is deleted and the path
                        // rescanned, so media queries stop listing the file.
                        if (hiderResponse != null) {

                            val contentUri = Utils.getImageContentUri(context, newFil)
                            context?.contentResolver?.delete(contentUri, null, null)
                            Utils.scanMediaFile(context, contentUri.path)
                        }
                    }
                    // One change notification on the media root lets observers of any media uri
                    // reload.
                    context?.contentResolver?.notifyChange(Uri.parse("content://media"), null)
                    // UI step: selection is cleared and the action mode ended first, then the
                    // collected items are removed from allPhotoList by equality and the empty page
                    // updated; the toast counts collected items, not successful moves.
                    executeOnUiThread {

                        if (photoListRecyclerAdapter != null) {
                            selectedItems?.clear()
                            try {
                                photoListRecyclerAdapter?.setSelectedSparseArray(selectedItems)
                            } catch (ex: Exception) {
                            }
                            mRecyclerView?.recycledViewPool?.clear()
                            photoListRecyclerAdapter?.notifyDataSetChanged()
                        }
                        destroyActionMode()
                        sendUpdateBackActivityBroadcast()
                        // Items are removed by equality rather than by position here, because the
                        // selection was already cleared above.
                        if (alData.size > 0) {
                            try {
                                allPhotoList?.removeAll(alData)
                            } catch (e: Exception) {
                            }

                            zeroPage(allPhotoList)
                        }


                        val customtext = "${alData.size} ${resources.getString(R.string.deleted_from_toast)} "
                        ToastUtils.toastWithLength(
                            requireContext(),
                            customtext,
                            Toast.LENGTH_SHORT
                        ).show()


                    }


                }


            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Set in onCreateView and never replaced; every grid change in this class goes through it.
     */
    internal var mRecyclerView: RecyclerView? = null
    /**
     * Built anew on each load by PhotoListFragmentLoadDataListUi; stays null until the first load
     * finishes, and most refresh steps check for null first.
     */
    internal var photoListRecyclerAdapter: PhotoListRecyclerAdapter? = null
    /**
     * Host activity, required by onAttach; it is passed into each new adapter and cleared in
     * onDetach.
     */
    internal var mListener: OnHiddenFragmentInteractionListener? = null

    override fun onFragmentInteraction(uri: Uri) {}

    /**
     * Item-open callbacks; the host must implement this interface or onAttach throws.
     */
    interface OnHiddenFragmentInteractionListener {
        fun onHiddenFragmentInteraction(itemList: ArrayList<MediaStoreData>?, position: Int)
        fun onHiddenFragmentInteraction(itemList: ArrayList<MediaStoreData>?, position: Int, androidType: Boolean)
    }

    /**
     * When the remote flag is on, super receives null, so saved state is dropped and the fragment
     * starts fresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (RemotConfigUtils.getDisableSaveInstanceFlag(context)) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
        Log.d("checkClickOnBin", "Bin 4")
        // Without arguments nothing below runs, EventBus is not registered and every flag keeps
        // its default.
        if (arguments != null) {
            fromNotification = arguments?.getBoolean("FROM_RECENT_NOTIFICATION", false)
            fromTrash = requireArguments().getBoolean("FROM_TRASH", false)
            // Column count comes from preferences with 3 as default; the grid menu item writes the
            // same key.
            mColumnCount = AppThemePrefrences.GetIntSharedPreference(
                    context,
                    "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3
                )
            spacingInPixels = resources.getDimensionPixelSize(R.dimen.spacing4)
            EventBus.getDefault().register(this)
            // A missing type reads as 0, which is the image branch in loadViewModal.
            mParam1 = arguments?.getInt(ARG_PARAM1)!!
            commingFromPrivate = arguments?.getBoolean(ARG_PARAM2_PRIVATE)!!
            path = arguments?.getString(ARG_PARAM2_PATH)
            // onlyHidden is set false for vault lists here but then replaced by ARG_HIDDEN with
            // default true; only a non-empty bucket array forces it back to false afterwards.
            if (commingFromPrivate)
                onlyHidden = false
            bucketArray = arguments?.getStringArray(ARG_COLUMN_BUCKET_ID)
            onlyHidden = arguments?.getBoolean(ARG_HIDDEN, true)!!
            if(bucketArray != null && bucketArray?.isNotEmpty() == true )
                onlyHidden = false
        }
    }
    /**
     * Marks every index of allPhotoList as selected; an empty or null list leaves the selection
     * and title untouched.
     */
    private fun addAllItemOfSelection() {
        if (allPhotoList != null && allPhotoList!!.size > 0) {
            for (i in allPhotoList!!.indices)
                selectedItems?.put(i, true)
            // The title is the count followed directly by the action_mode_selected text, for
            // example 12 selected gives 12 then that text.
            val count = getSelectedItemCount().toString() + resources.getString(
                R.string.action_mode_selected
            )
            actionMode?.title = count
            if (photoListRecyclerAdapter != null) {
                photoListRecyclerAdapter?.setSelectedSparseArray(selectedItems)
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Returns selected uris in descending position order, skipping positions that fail to resolve.
     * If some were selected but none resolved, it toasts and finishes the action mode before
     * returning the empty list.
     */
    private fun getImagesForCollage(): ArrayList<String> {

        val sharingPathData = ArrayList<String>()
        if (selectedItems != null && selectedItems!!.size() > 0) {
            val sortedPositions = ArrayList<Int>()
            val oldLength = selectedItems!!.size()
            for (i in 0 until oldLength) {
                sortedPositions.add(selectedItems!!.keyAt(i))
            }

            val counter = sortedPositions.size
            sortedPositions.sort()
            sortedPositions.reverse()
            for (i in 0 until counter) {
                try {
                    val selectedData = allPhotoList?.get(sortedPositions[i])
                    selectedData?.uri?.let { sharingPathData.add(it) }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if (sharingPathData.size > 0) {
                return sharingPathData
            } else {
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    val text = activity?.getString(R.string.no_selected_item_to_share_toast)
                    if (text != null) {
                        ToastUtils.toastWithDuration(
                            requireActivity(),
                            text,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                actionMode?.finish()
            }

        }
        return sharingPathData
    }

    /**
     * Each getImagesForCollage call rebuilds the list; more than 9 images toasts the limit, 0 and
     * 1 each toast, and 2 to 9 go to CollageMaker. Example: 4 selected photos give size 4 and open
     * the collage maker.
     */
    private fun createCollage()
    {
        if(getImagesForCollage().size > 9){
            val text = context?.resources?.getString(R.string.image_limit_10_collage_toast)
            if (text != null) {
                ToastUtils.toastText(requireContext(),text).show()
            }
        }
        else{
                when (getImagesForCollage().size)
                {
                    0->{
                        val text = context?.resources?.getString(R.string.no_selected_image_toast)
                        if (text != null) {
                            ToastUtils.toastText(requireContext(),text).show()
                        }
                    }
                    1->{
                        ToastUtils.toast(requireContext(),requireContext().resources.getString(R.string.select_more_images_collage_toast)).show()
                    }
                    else->{
                        CollageMaker(context,getImagesForCollage())
                    }
                }
        }
    }
    /**
     * Marks a vault host with navigatingAway and suppressReload before another screen opens; the
     * cast requires context to be a non-null AppCompatActivity, otherwise it throws.
     */
    internal fun galleryLock() {
        if (ThemeUtils.getActivityIsAlive(context as AppCompatActivity) && activity is GalleryVaultActivity) {
            (activity as GalleryVaultActivity).navigatingAway = true
            (activity as? GalleryVaultActivity)?.suppressReload = true
        }

    }

    /**
     * Permanent delete from the trash view: the selected items leave allPhotoList at once and go
     * to DeleteAsyncTask, and the grid is redrawn without waiting for the task.
     */
    fun deleteFilesFromTrash(){
        if (selectedItems != null) {
            if (selectedItems!!.size() > 0 && ThemeUtils.getActivityIsAlive(activity)) {
                val data = ArrayList<MediaStoreData>()
                val sortedPositions = ArrayList<Int>()

                val oldLength = selectedItems!!.size()
                for (i in 0 until oldLength) {
                    sortedPositions.add(selectedItems!!.keyAt(i))
                }
                val counter = sortedPositions.size
                sortedPositions.sort()
                sortedPositions.reverse()
                // Descending removal keeps lower indices valid: with [7, 5, 2], removing 7 first
                // leaves positions 5 and 2 still pointing at their items.
                val oldDataSize = allPhotoList?.size ?: 0
                for (i in 0 until counter) {
                    try {
                        if (sortedPositions[i] < oldDataSize) {
                            val selectedData = allPhotoList!![sortedPositions[i]]
                            data.add(selectedData)
                            allPhotoList?.removeAt(sortedPositions[i])
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                if (data.size > 0 && ThemeUtils.getActivityIsAlive(activity)) {
                    DeleteAsyncTask(
                        activity,
                        this,
                        data,
                        false,
                        false
                    ).setAndroidRType(androidRType).execute(AsyncTask.THREAD_POOL_EXECUTOR)
                }
                // Finishing the mode ends in onDestroyActionMode, which clears selectedItems, so
                // positions have to be gathered before this line.
                actionMode?.finish()
                if (photoListRecyclerAdapter != null) {
                    mRecyclerView?.recycledViewPool?.clear()
                    photoListRecyclerAdapter?.updateAndNoitfy(allPhotoList)
                }
                isDeletedFiles = true
                sendUpdateBackActivityBroadcast()
                zeroPage(allPhotoList)
            }
        }

    }

    /**
     * The factories store options in the arguments bundle that onCreate reads; keys left out fall
     * back to the defaults there.
     */
    companion object {
        /**
         * Variant for trash and plain bucket lists; it sets no ARG_HIDDEN, so onlyHidden stays
         * true unless a non-empty bucket array is given.
         */
        @JvmStatic
        fun newInstance(
            bucketId: Array<String>?,
            type: Int,
            commingFromPrivate: Boolean,
            path: String?,
            from_trash: Boolean
        ): PhotoListFragment {
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type)
            args.putStringArray(ARG_COLUMN_BUCKET_ID, bucketId)
            args.putBoolean(ARG_PARAM2_PRIVATE, commingFromPrivate)
            args.putString(ARG_PARAM2_PATH, path)
            args.putBoolean("FROM_TRASH", from_trash)
            fragment.arguments = args
            return fragment
        }
        /**
         * Variant that also records a screen type, read later by setZRPMessage; the trash flag is
         * not set, so it reads as false.
         */
        @JvmStatic
        fun newInstance(
            bucketId: Array<String>?,
            screenType: String,
            type: Int,
            commingFromPrivate: Boolean,
            path: String?
        ): PhotoListFragment {
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type)
            args.putString(ARG_PARAM_SCREEN_TYPE,screenType)
            args.putStringArray(ARG_COLUMN_BUCKET_ID, bucketId)
            args.putBoolean(ARG_PARAM2_PRIVATE, commingFromPrivate)
            args.putString(ARG_PARAM2_PATH, path)
            fragment.arguments = args
            return fragment
        }

        /**
         * Notification entry: ARG_HIDDEN false makes loadViewModal load by buckets, and the
         * notification flag enables the interstitial check in zeroPage.
         */
        @JvmStatic
        fun newInstance(
            type: Int,
            bucketId: Array<String>?,
            fromNotification: Boolean
        ): PhotoListFragment {
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type)
            args.putBoolean(ARG_HIDDEN, false)
            args.putBoolean(ARG_PARAM2_PRIVATE, false)
            args.putStringArray(ARG_COLUMN_BUCKET_ID, bucketId)
            args.putBoolean("FROM_RECENT_NOTIFICATION", fromNotification)
            fragment.arguments = args


            return fragment
        }

        /**
         * Shared by all instances; while it is non-null a long press, restoreTrash and emptyTrash
         * do nothing, and destroyActionMode sets it back to null.
         */
        @JvmField
        var actionMode: ActionMode? = null
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM_SCREEN_TYPE = "ARG_PARAM_SCREEN_TYPE"
        private const val ARG_COLUMN_BUCKET_ID = "bucket_id"
        private const val ARG_PARAM2_PRIVATE = "ARG_PARAM2_PRIVATE"
        private const val ARG_PARAM2_PATH = "ARG_PARAM2_PATH"
        private const val ARG_HIDDEN = "onlyHidden"
        /**
         * Request code for the vault add button, handled by the refresh branch of
         * onActivityResult; setFloatingButtonVisibility passes the same value as the literal 1001.
         */
        const val ADD_IMAGES_TO_PRIVATE = 1001
    }

    /**
     * Current list; its indices match adapter positions and the keys of selectedItems.
     * PhotoListFragmentLoadDataList replaces it wholesale, and deletes, moves and restores trim it
     * in place.
     */
    var allPhotoList :ArrayList<MediaStoreData>?=null

    /**
     * Grid spacing in pixels, replaced in onCreate by R.dimen.spacing4 when arguments exist.
     */
    private var spacingInPixels = 8;

    /**
     * Grid columns, 2 or 3 through the grid menu item; onCreate loads the stored value, default 3.
     */
    internal var mColumnCount = 2

    /**
     * Selected adapter positions, all stored as true; deselection uses delete, so size() is always
     * the selected count. Created in onActivityCreated and null before that.
     */
    var selectedItems: SparseBooleanArray? = null
    /**
     * Chooses one loader in this order: trash folder, the status folder when androidRType, buckets
     * when onlyHidden is false, else by mParam1. Each result reaches loadDataList through an
     * observer tied to lifecycleOwner.
     */
    private fun loadViewModal(lifecycleOwner: LifecycleOwner) {
        mediaStoreViewModel =
            ViewModelProvider(this).get(MediaStoreViewModel::class.java)
        // Example: with isR() true, a path containing .Statuses gives true; the same path with
        // isR() false, or an empty path, gives false.
        androidRType = if(isR()&& !TextUtils.isEmpty(path) && path?.contains(".Statuses") == true)
            true
        else
            false
        if (fromTrash) {
            mediaStoreViewModel?.loadAllImagesAndVideos(StorageUtils.getTrashPath(context))
                ?.observe(lifecycleOwner, { data ->
                    loadDataList(data)
                })
        } else if(androidRType) {
            mediaStoreViewModel?.loadWhatsappBucketImages("com.whatsapp/WhatsApp/Media/.Statuses")
                ?.observe(lifecycleOwner, { data ->
                    loadDataList(data)
                })
        }else if (!onlyHidden) {
            mediaStoreViewModel?.loadAllBucketImages(bucketArray)
                ?.observe(lifecycleOwner, { data ->
                    loadDataList(data)
                })
        } else {
            // Only case 0 passes bucketArray; every case asks loadAllMediaType for IMAGE, and the
            // cases differ otherwise only in the mFile_mime_type used for layout.
            when (mParam1) {
                0 -> {
                    mFile_mime_type = FILE_MIME_TYPE.IMAGE
                    mediaStoreViewModel?.loadAllMediaType(
                        bucketArray, false, onlyHidden, FILE_MIME_TYPE.IMAGE, path
                    )?.observe(lifecycleOwner, { data ->
                        loadDataList(data)
                    })
                }
                2 -> {
                    mFile_mime_type = FILE_MIME_TYPE.AUDIO
                    mediaStoreViewModel?.loadAllMediaType(
                        null, false, onlyHidden, FILE_MIME_TYPE.IMAGE, path
                    )?.observe(lifecycleOwner, { data ->
                        loadDataList(data)
                    })
                }
                else -> {
                    mFile_mime_type = FILE_MIME_TYPE.VIDEO
                    mediaStoreViewModel?.loadAllMediaType(
                        null, false, onlyHidden, FILE_MIME_TYPE.IMAGE, path
                    )?.observe(lifecycleOwner, { data ->
                        loadDataList(data)
                    })
                }
            }
        }
    }

    /**
     * Set by onRefresh so that loadDataList stops the swipe spinner only after a refresh-started
     * load.
     */
    private var onRefreshFlag = false

    /**
     * A non-empty result is copied to a mutable list, then sorted and stored off the UI thread; an
     * empty or null one hides the grid. Either way the spinner and loader are cleared and the
     * empty page follows data.
     */
    private fun loadDataList(data: List<MediaStoreData>?) {
        if (data != null && data.size > 0 ) {
            mRecyclerView?.beVisible()
            executeOnBackGroundThread(PhotoListFragmentLoadDataList(data.toMutableList(), this))
        } else {
            mRecyclerView?.beGone()
        }
        if (onRefreshFlag && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.isRefreshing = false
            onRefreshFlag = false
        }
        checkAllSelectMenuItem()
        zeroPage(data)
        dismissLoader()

    }

    /**
     * Select-all stays visible only while allPhotoList has items; before the menu exists this does
     * nothing.
     */
    private fun checkAllSelectMenuItem()
    {
        if (selectAllMenuItem!=null)
        {
            selectAllMenuItem?.isVisible = allPhotoList != null && allPhotoList!!.size > 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.hidden_menu_refresh, menu)
        val infomenu: MenuItem = menu.findItem(R.id.grid)
        selectAllMenuItem = menu.findItem(R.id.action_selectall)
        checkAllSelectMenuItem()
        if (AppThemePrefrences.GetIntSharedPreference(
                context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3
            ) == 3
        ) {
            infomenu.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    grid_drawable
                ))
        } else {
            infomenu.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    list_drawable
                ))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }


    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregisters only if registered, since onCreate skips registration when there are no
     * arguments.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The host must implement OnHiddenFragmentInteractionListener; any other host makes attach
     * throw a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnHiddenFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_list, container, false)


        // Only a vault host gets the add button; a tap marks the host through galleryLock and
        // opens the album picker with request code ADD_IMAGES_TO_PRIVATE.
        if (context is GalleryVaultActivity) {
            val addButton: FloatingActionButton = view.findViewById(R.id.addMoreImages)
            try {
                addButton.setImageResource(R.drawable.ic_add_black_18dp)
            } catch (e: Exception) {
            }
            addButton.show()
            addButton.setOnClickListener {
                galleryLock()
                AlbumSelectImage.startAlbumActivity(
                    context,
                    Constant.ADD_IMAGES_TO_PRIVATE_FOLDER,ADD_IMAGES_TO_PRIVATE
                )
            }
        }
        mRecyclerView = view.findViewById(R.id.list)
        zeroPageView = view.findViewById(R.id.zeropage)



        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mRecyclerView?.setOnCreateContextMenuListener(this)
        // Improving the performance.
        mRecyclerView?.filterTouchesWhenObscured = true
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.itemAnimator = DefaultItemAnimator()

        mRecyclerView?.setItemViewCacheSize(20)
        mRecyclerView?.isDrawingCacheEnabled = true
        mRecyclerView?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // This decoration has to stay at index 0, because the grid menu item replaces it with
        // removeItemDecorationAt(0).
        mRecyclerView?.addItemDecoration(GridSpacingItemDecoration(mColumnCount, spacingInPixels, true))

        return view
    }

    /**
     * Repeats the add button setup from onCreateView once the activity exists, looking the button
     * up through view instead of the freshly inflated layout.
     */
    private fun setFloatingButtonVisibility() {
        if (context is GalleryVaultActivity) {
            val addButton = view?.findViewById<FloatingActionButton>(R.id.addMoreImages)
            try {
                addButton?.setImageResource(R.drawable.ic_add_black_18dp)
            } catch (e: java.lang.Exception) {

            }
            addButton?.show()
            addButton?.setOnClickListener {
                galleryLock()
                AlbumSelectImage.startAlbumActivity(
                    context as GalleryVaultActivity,
                    Constant.ADD_IMAGES_TO_PRIVATE_FOLDER,1001
                )
            }
        }
    }

    /**
     * Trash retention picker: reads DELETE_TRASH_ITEMS_TIME with default 30, ticks the matching
     * row, and saves the tapped choice before dismissing.
     */
    fun settingBin() {

        val sharedPref = context?.getSharedPrefs()
        val day = sharedPref?.getInt("DELETE_TRASH_ITEMS_TIME",30)

        dialogBtmSheet = BottomSheetDialog(requireContext(),R.style.BootomSheetDialogTheme)
        val dialogView = layoutInflater?.inflate(R.layout.btm_sheet_delete_duration,null)
        dialogBtmSheet?.setContentView(dialogView!!)
        dialogBtmSheet?.show()
        // Only 3, 7, 15, 30 and 40 have rows; any other stored value leaves every box unticked.
        when(day)
        {
           3-> dialogView?.findViewById<CheckView>(R.id.three_days_checkbox)?.setChecked(true)
           7-> dialogView?.findViewById<CheckView>(R.id.seven_days_checkbox)?.setChecked(true)
           15-> dialogView?.findViewById<CheckView>(R.id.fifteen_days_checkbox)?.setChecked(true)
           30-> dialogView?.findViewById<CheckView>(R.id.thirt_days_checkbox)?.setChecked(true)
           40-> dialogView?.findViewById<CheckView>(R.id.forty_days_checkbox)?.setChecked(true)
        }
        dialogView?.findViewById<ImageView>(R.id.close_btm_layout_delete_duration)?.setOnClickListener {
            dialogBtmSheet?.dismiss()
        }
        dialogView?.findViewById<RelativeLayout>(R.id.three_days)?.setOnClickListener {
            context?.getSharedPrefs()?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME",3)?.apply()
            dialogBtmSheet?.dismiss()
        }
        dialogView?.findViewById<RelativeLayout>(R.id.seven_days)?.setOnClickListener {
            context?.getSharedPrefs()?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME",7)?.apply()
            dialogBtmSheet?.dismiss()
        }
        dialogView?.findViewById<RelativeLayout>(R.id.fifteen_days)?.setOnClickListener {
           context?.getSharedPrefs()?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME",15)?.apply()
            dialogBtmSheet?.dismiss()
        }
        dialogView?.findViewById<RelativeLayout>(R.id.thirty_days)?.setOnClickListener {
            context?.getSharedPrefs()?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME",30)?.apply()
            dialogBtmSheet?.dismiss()
        }
        dialogView?.findViewById<RelativeLayout>(R.id.forty_days)?.setOnClickListener {
           context?.getSharedPrefs()?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME",40)?.apply()
            dialogBtmSheet?.dismiss()
        }
    }

    /**
     * Fills the empty page and does nothing before the view exists. Vault wording wins over trash
     * wording, and the status card replaces the default card when screenType is FROM_STATUS.
     */
    private fun setZRPMessage() {

        Log.d("checkClickOnBin", "view = $view")

        if (view != null) {

            val mErrorMsg = view?.findViewById<TextView>(R.id.textEmpty)
            if (commingFromPrivate) {
                mErrorMsg?.text = getString(R.string.import_videos_from_phone_gallery)
            } else if (fromTrash) {
                mErrorMsg?.text = getString(R.string.oh_no_there_is_no_photos)
            } else
                mErrorMsg?.text = getString(R.string.cant_display_any_photos_here)

            val mErrorIcon2 = view?.findViewById<ImageView>(R.id.imageEmpty)
            mErrorIcon2?.setImageResource(R.drawable.empty_list)


            screenType = this.arguments?.getString(ARG_PARAM_SCREEN_TYPE)
            val mErrorIcon = view?.findViewById<View>(R.id.firstcard)
            val mErrorStatusCard = view?.findViewById<View>(R.id.status_card)
            val mWhatsappBtn = view?.findViewById<View>(R.id.whatsappbutton)
            // Example: screenType FROM_STATUS hides firstcard and shows status_card; null or any
            // other value does the opposite.
            if(!screenType.isNullOrEmpty() && screenType == "FROM_STATUS" ) {
                mErrorIcon?.beGone()
                mErrorStatusCard?.beVisible()
            } else {
                mErrorIcon?.beVisible()
                mErrorStatusCard?.beGone()
            }
            if(mWhatsappBtn!=null){
                mWhatsappBtn.onClick {
                    openWhatsApp()
                }
            }
        }
    }

    /**
     * Attaches the fall-down layout animation, rebinds every cell and starts it; runCatching
     * swallows any error, so a failed animation does not interrupt the load.
     */
    internal fun runAnimationAgain() {

        runCatching {
            val animation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_down
            )
            mRecyclerView?.layoutAnimation = animation
            if (photoListRecyclerAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.notifyDataSetChanged()
            }
            mRecyclerView?.scheduleLayoutAnimation()
        }
    }

    /**
     * Shows either the grid or the empty page from data. Non-empty with the notification flag may
     * ask a PhotoAlbumDetailActivity host for an interstitial for non-premium users; empty hides
     * that host's ad and passes the native_ads card, if present, to loadNativeAd.
     */
    internal fun zeroPage(data : List<MediaStoreData>?){

        if (data != null && data.size > 0) {
            zeroPageView?.beGone()
            mRecyclerView?.beVisible()
            if (fromNotification == true) {
                if (ThemeUtils.isNotPremiumUser() && activity !=null && activity is PhotoAlbumDetailActivity ) {
                     (activity as PhotoAlbumDetailActivity).loadInterstitialAdForNotification()
                }
            }
        } else {

            zeroPageView?.beVisible()
            mRecyclerView?.beGone()
            if(activity !=null && activity is PhotoAlbumDetailActivity ) {
                (activity as PhotoAlbumDetailActivity).hideAd()
            }
            val nativeAdLayout = view?.findViewById<CardView>(R.id.native_ads)
            if(nativeAdLayout!=null)
                loadNativeAd(nativeAdLayout)

        }
    }

    /**
     * Handles refresh, select-all, home and the grid toggle in turn, then always returns the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_refresh) {
            refreshData()
        }
        if (item.itemId == R.id.action_selectall) {
            selectAllItemsWithActionMode()
        }
        if (item.itemId == android.R.id.home) {
            if (activity != null && activity is PhotoAppBaseActivity) {
                (activity as? PhotoAppBaseActivity)?.onBackPressed()
            }
        }

        // Toggles columns from the stored value: a stored 2 switches to 3, anything else to 2.
        // Example: stored 3 becomes 2, is saved, and the menu is rebuilt so the icon turns to
        // list_drawable. Nothing happens before the adapter exists.
        if (item.itemId == R.id.grid) {

            if (AppThemePrefrences.GetIntSharedPreference(
                    context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT"
                ) == 2
            ) {
                if (photoListRecyclerAdapter != null) {
                    mColumnCount = 3
                    mRecyclerView?.layoutManager =
                        WrappableGridLayoutManager(activity, mColumnCount)
                    // Replaces the spacing decoration added in onCreateView so spacing matches the
                    // new column count.
                    mRecyclerView?.removeItemDecorationAt(0)
                    mRecyclerView?.addItemDecoration(
                        GridSpacingItemDecoration(
                            mColumnCount, spacingInPixels, true
                        )
                    )
                    item.isChecked = true
                    // Reattaching the adapter makes the new layout manager lay out all cells
                    // again; setCount then passes the column count to the adapter.
                    mRecyclerView?.adapter = photoListRecyclerAdapter
                    AppThemePrefrences.SetIntSharedPreference(
                        context,
                        "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT",
                        mColumnCount
                    )
                    photoListRecyclerAdapter?.setCount(mColumnCount, true)
                    activity?.invalidateOptionsMenu()
                }
            } else {
                if (photoListRecyclerAdapter != null) {
                    mColumnCount = 2
                    mRecyclerView?.layoutManager =
                        WrappableGridLayoutManager(activity, mColumnCount)
                    mRecyclerView?.removeItemDecorationAt(0)
                    mRecyclerView?.addItemDecoration(
                        GridSpacingItemDecoration(
                            mColumnCount, spacingInPixels, true
                        )
                    )
                    item.isChecked = true
                    mRecyclerView?.adapter = photoListRecyclerAdapter
                    AppThemePrefrences.SetIntSharedPreference(
                        context,
                        "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT",
                        mColumnCount
                    )
                    photoListRecyclerAdapter?.setCount(mColumnCount, true)
                    activity?.invalidateOptionsMenu()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With permission it shows the loader and reloads, and loadDataList dismisses the loader.
     * Without it, permissions are requested and onRefreshFlag stays set until the next load.
     */
    private fun refreshData() {
        if (context?.let { checkPermission(it) } == true) {
            showLoader()
            loadViewModal((this@PhotoListFragment))
            setHasOptionsMenu(true)
        } else {
            Log.d("checkClickOnBin", "Bin 7")
            context?.let { requestPermissions(it) }
        }

    }

    /**
     * First load point: creates a fresh selection, then loads when permission is held. Any
     * exception in this block is swallowed, and the add button is set up regardless.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setZRPMessage()
        try {
            selectedItems = SparseBooleanArray()
            if (context?.let { checkPermission(it) } == true) {
                Log.d("checkClickOnBin", "Bin 5")
                dismissLoader()
                showLoader()
                loadViewModal(this@PhotoListFragment)
                setHasOptionsMenu(true)
            } else {
                Log.d("checkClickOnBin", "Bin 6")
                setZRPMessage()

            }
        }catch (e:Exception){

        }

        setFloatingButtonVisibility()
    }

    /**
     * Starts selection with the pressed item, unless an action mode is already open in any
     * instance.
     */
    override fun onLongPressListener(view: View, position: Int) {
        if (actionMode != null) {
            return
        }
        // A host that is not an AppCompatActivity fails this cast; a null host leaves actionMode
        // null.
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)

        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setActionMode(true)
            photoListRecyclerAdapter?.showSelectedCheckBox(true)
            addItemOfSelection(position)
        }
    }

    /**
     * Toggles the tapped position from selectedItems, ignoring the selected argument;
     * selectedItems must already exist or the !! throws.
     */
    override fun onCheckViewClicked(selected: Boolean, position: Int) {
        if (selectedItems!![position]) {
            removeItemOfSelection(position)
        } else {
            addItemOfSelection(position)
        }
    }

    /**
     * Plain taps only toggle selection while an action mode is open; outside selection this method
     * does nothing.
     */
    override fun onClickListener(position: Int) {
        if (actionMode != null && selectedItems != null) {
            if (selectedItems?.get(position)!!) {
                removeItemOfSelection(position)
            } else {
                addItemOfSelection(position)
            }
        }
    }

    /**
     * The title is the count followed by the action_mode_selected text; the pool is cleared so
     * every cell redraws its checkbox.
     */
    fun addItemOfSelection(pos: Int) {
        selectedItems?.put(pos, true)
        val count = getSelectedItemCount().toString() + resources.getString(R.string.action_mode_selected)
        actionMode?.title = count
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            photoListRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Deletes the key instead of storing false, which keeps size() equal to the number of selected
     * items.
     */
    private fun removeItemOfSelection(pos: Int) {
        if (selectedItems!!.get(pos, false)) {
            selectedItems?.delete(pos)
        }
        // This title puts a space between the count and the text, for example 2 then a space then
        // action_mode_selected.
        val count = getSelectedItemCount().toString() + " " + resources.getString(R.string.action_mode_selected)
        actionMode?.title = count
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            photoListRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    private fun getSelectedItemCount(): Int {
        return selectedItems?.size() ?: 0
    }

    /**
     * Menu per source: trash gets the trash menu, vault lists the menu with unlock, other lists
     * the album menu. Collage is hidden for status lists.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val inflater = mode.menuInflater
        if(fromTrash){
            inflater?.inflate(R.menu.trash_menu_items, menu)

        }else if (commingFromPrivate) {
            inflater?.inflate(R.menu.action_item_delete_multiselect_with_unlock, menu)
        } else {
            inflater?.inflate(R.menu.list_multielect_album_menu, menu)
        }

        val createCollage = menu.findItem(R.id.collage)
        createCollage?.isVisible = !androidRType

        return true
    }

    /**
     * Returning false tells the framework the menu needs no update.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * Delete opens the dialog, share allows up to 9 items, lock goes to the vault or a lock
     * dialog, and collage, restore and permanent delete run directly. The method always returns
     * false.
     */
    @SuppressLint("RestrictedApi")
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                showDeleteDialog(activity)
            }
            R.id.action_share -> {
                // Example: 10 selected items show the limit toast and share nothing; 9 or fewer
                // are shared.
                if(selectedItems!!.size() <=9) {
                    galleryLock()
                    shareSelectedItems()
                }else{
                    val text = context?.resources?.getString(R.string.image_limit_10_collage_toast)
                    if (text != null) {
                        ToastUtils.toastText(requireContext(),text).show()
                    }
                }
            }
        }

        when (item.itemId) {
            R.id.action_lock -> {
                val imageuri = AppThemePrefrences.GetSharedPreference(activity, "HIDER_URI", null)
                // With isRAndNewUser true and no stored HIDER_URI, the folder sheet is shown and
                // nothing is locked.
                if(ThemeUtils.isRAndNewUser(context) && imageuri == null) {
                    activity?.let {
                        AllowFolderBottomSheet.show(
                            it,
                            true
                        )
                    }
                }else{
                    // Up to 9 items may be locked at once, while vault lists have no limit; an
                    // empty selection does nothing.
                    if ((selectedItems != null && selectedItems!!.size()<=9)||commingFromPrivate) {
                        if (selectedItems != null && selectedItems!!.size() > 0) {
                            // With an existing vault account the list and descending positions go
                            // straight to the vault activity through the
                            // rocks.photosgallery.utils.PhotoDataHolder setters; otherwise a lock
                            // or unlock dialog is shown, whose confirmation arrives in
                            // onPositiveButtonClick.
                            if (GalleryVaultUtils.userAlreadyHasAccount(context)) {
                                try {
                                    val privateFolderIntent =
                                        Intent(activity, GalleryVaultActivity::class.java)
                                    val bundle = Bundle()
                                    val sortedPositions = ArrayList<Int>()
                                    val oldLength = selectedItems!!.size()
                                    for (i in 0 until oldLength) {
                                        sortedPositions.add(selectedItems!!.keyAt(i))
                                    }
                                    sortedPositions.sort()
                                    sortedPositions.reverse()

                                    rocks.photosgallery.utils.PhotoDataHolder.setPhotos(allPhotoList)
                                    rocks.photosgallery.utils.PhotoDataHolder.setPositions(sortedPositions)
                                    bundle.putString(app.media3.PrefKeys.fileTypeKey, app.media3.PrefKeys.imageType)
                                    privateFolderIntent.putExtras(bundle)
                                    startActivityForResult(privateFolderIntent, 0)
                                } catch (ex: Exception) {

                                }

                            } else {
                                if (ThemeUtils.getActivityIsAlive(activity)) {
                                    // Vault lists build unlock text with spaces around the count;
                                    // other lists build lock text with the count followed directly
                                    // by the photos_unlock string.
                                    val title: String = if (commingFromPrivate) {
                                        lockDialogMsg = context?.resources?.getString(R.string.unlockDialogMsgImage)
                                        context?.resources?.getString(R.string.unlock)
                                            .toString() + " " + selectedItems?.size() + " " + context?.resources?.getString(
                                            R.string.photos_unlock
                                        )
                                    } else {
                                        lockDialogMsg =
                                            context?.resources?.getString(R.string.lockDialogMsgImage)
                                        requireContext().resources.getString(R.string.lock) + " " + selectedItems?.size() + context?.resources?.getString(
                                            R.string.photos_unlock
                                        )
                                    }
                                    TheameDialogUtility.showLockDialog(
                                        activity, this, title, lockDialogMsg, commingFromPrivate
                                    )
                                }
                            }
                        }
                    }else{
                        val text = context?.resources?.getString(R.string.image_limit_10_collage_toast)
                        if (text != null) {
                            ToastUtils.toastText(requireContext(),text).show()
                        }
                    }
                }

            }
        }
        // The collage list is built before finish clears the selection.
        if (item.itemId ==  R.id.collage) {

            createCollage()
            actionMode?.finish()

        }
        // Restore gets a no-op callback; the visible update comes from
        // PhotoListFragmentRestoreTheItems.
        if (item.itemId == R.id.action_restore) {
            restoreTheItems(PhotoListFragmentOnActionItemClicked())
        }
        if (item.itemId == R.id.permanent_delete) {
            deleteFilesFromTrash()
        }

        return false
    }
    /**
     * Confirms deletion of the selection. The dialog answers true for the delete path and false
     * for the trash path; with isR() outside status and vault lists, both hand work to a
     * background helper and leave the list and selection unchanged here.
     */
    private fun showDeleteDialog(acticity: Activity?) {

        if (selectedItems != null) {
            if (selectedItems!!.size() > 0 && ThemeUtils.getActivityIsAlive(activity) && acticity != null) {

                val mDelete = resources.getString(R.string.delete) + " " + selectedItems?.size() + " " + resources.getString(R.string.files)
                val bodyText = resources.getString(R.string.delete_dialog_warning)
                DeleteDialog(acticity, mDelete, bodyText, DeleteDialogListener { actionWith ->
                    if (actionWith) {
                        if (isR() && !androidRType && !commingFromPrivate) {
                            Log.d("getphotosdeletestatus", " deleted photos coming form photo 1471 ")
                            executeOnBackGroundThread(PhotoListFragmentShowDeleteDialogDelete(this))
                            Log.d("getphotosdeletestatus", " deleted photos coming form photo 1500  ${selectedItems}.size")
                        } else {

                            // Other cases remove items from allPhotoList at once in descending
                            // order, run DeleteAsyncTask and redraw; the toast counts selected
                            // positions, including any skipped as out of range.
                            if (selectedItems != null && selectedItems!!.size() > 0) {
                                Log.d("getphotosdeletestatus", " deleted photos coming form photo 1506  ${selectedItems}.size ")
                                val data = ArrayList<MediaStoreData>()
                                val sortedPositions = ArrayList<Int>()
                                val keys = selectedItems!!
                                for (i in 0 until keys.size()) {
                                    sortedPositions.add(keys.keyAt(i))
                                }
                                val counter = sortedPositions.size
                                sortedPositions.sort()
                                sortedPositions.reverse()
                                // Read once before removal starts; the descending order keeps each
                                // later index valid against this size.
                                val oldDataSize = allPhotoList?.size
                                for (i: Int in 0 until counter) {
                                    try {
                                        if (sortedPositions[i] < oldDataSize!!) {
                                            val selectedData = allPhotoList!![sortedPositions[i]]
                                            data.add(selectedData)
                                            allPhotoList?.removeAt(sortedPositions[i])
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                if (data.size > 0 && ThemeUtils.getActivityIsAlive(activity)) {
                                    DeleteAsyncTask(
                                        activity,
                                        this,
                                        data,
                                        commingFromPrivate,
                                        isR()
                                    ).setAndroidRType(androidRType).execute(
                                        AsyncTask.THREAD_POOL_EXECUTOR
                                    )
                                }
                                actionMode?.finish()
                                if (photoListRecyclerAdapter != null) {
                                    mRecyclerView?.recycledViewPool?.clear()
                                    photoListRecyclerAdapter?.updateAndNoitfy(allPhotoList)
                                }
                                isDeletedFiles = true
                                sendUpdateBackActivityBroadcast()
                                checkAllSelectMenuItem()

                                ToastUtils.toastWithLength(requireContext(),
                                    "$counter ${
                                        this.context?.resources?.getString(R.string.deleted_successful_toast)}", Toast.LENGTH_SHORT
                                ).show()


                            }

                        }


                    } else {

                        // Trash path with isR() outside status and vault lists goes to
                        // PhotoListFragmentShowDeleteDialogTrash on a background thread.
                        if (isR() && !androidRType && ! commingFromPrivate) {
                            Log.d("getphotosdeletestatus", " deleted photos coming form photo 1555  ${selectedItems}.size ")
                            executeOnBackGroundThread(PhotoListFragmentShowDeleteDialogTrash(this))
                        } else {

                            if (selectedItems != null && selectedItems!!.size() > 0) {
                                Log.d("getphotosdeletestatus", " deleted photos coming form photo 1589  ${selectedItems}.size ")
                                val data = ArrayList<MediaStoreData>()
                                val sortedPositions = ArrayList<Int>()
                                val keys = selectedItems!!
                                for (i in 0 until keys.size()) {
                                    sortedPositions.add(keys.keyAt(i))
                                }
                                val counter = sortedPositions.size
                                sortedPositions.sort()
                                sortedPositions.reverse()
                                val oldDataSize = allPhotoList?.size
                                for (i: Int in 0 until counter) {
                                    try {
                                        if (sortedPositions[i] < oldDataSize!!) {
                                            val selectedData = allPhotoList!![sortedPositions[i]]
                                            data.add(selectedData)
                                            allPhotoList?.removeAt(sortedPositions[i])
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                // Each removed item gets a trash record; for vault items with
                                // isR() the stored original path is resolved from the content uri
                                // by RootHelper.
                                for(alObj in data) {
                                    val originalPath = if(isR() && commingFromPrivate) {
                                         RootHelper.getPathFromUri(context, Uri.parse(alObj.uri))
                                    }
                                    else  alObj.uri


                                    // The trash copy path is the app's external files folder plus
                                    // /Trash/ plus the original file name.
                                    val destIntent = "${requireActivity().getExternalFilesDir(null)}" +
                                            "/Trash/" + originalPath.getFileNameFromPathVideo()
                                    val instance = DatabaseforTrash.getInstance(requireActivity())
                                    val timeStamp = System.currentTimeMillis()
                                    instance?.trashDatabaseDao()?.insertTrashResult(
                                        TrashDatabase(
                                            destIntent,
                                            originalPath, timeStamp
                                        )
                                    )
                                }

                                // MoveAsyncTask gets true only for vault items with isR(); the
                                // action mode and grid are updated without waiting for it.
                                if (data.size > 0 && ThemeUtils.getActivityIsAlive(activity)) {

                                    if (isR() && commingFromPrivate) {
                                        MoveAsyncTask(
                                            activity,
                                            this,
                                            data,
                                            true
                                        ).setAndroidRType(androidRType).execute(
                                            AsyncTask.THREAD_POOL_EXECUTOR
                                        )
                                    } else {
                                        MoveAsyncTask(
                                            activity,
                                            this,
                                            data,
                                            false
                                        ).setAndroidRType(androidRType).execute(
                                            AsyncTask.THREAD_POOL_EXECUTOR
                                        )
                                    }
                                }
                                actionMode?.finish()
                                if (photoListRecyclerAdapter != null) {
                                    mRecyclerView?.recycledViewPool?.clear()
                                    photoListRecyclerAdapter?.updateAndNoitfy(allPhotoList)
                                }
                                isDeletedFiles = true
                                sendUpdateBackActivityBroadcast()
                                checkAllSelectMenuItem()

                                ToastUtils.toastWithLength(requireContext(),

                                    "$counter ${
                                    this.context?.resources?.getString(R.string.deleted_successful_toast)}", Toast.LENGTH_SHORT, ).show()

                            }

                        }


                    }
                },

                )

            }
        }

    }

    /**
     * With isR() outside status lists the selected files go straight to
     * deleteMultipleItemsFromFileRImage on a background thread, with no dialog and no list change;
     * otherwise it falls back to the delete dialog.
     */
    private fun deleteSelectedItems() {
        if (selectedItems != null) {
            if (selectedItems!!.size() > 0 && ThemeUtils.getActivityIsAlive(activity)) {
                if (isR() && !androidRType) {
                    executeOnBackGroundThread {
                        val selectedFiles: ArrayList<File> = ArrayList()
                        val selectedMedia = ArrayList<MediaStoreData>()
                        val sortedPositions = ArrayList<Int>()
                        selectedItems?.let { keys ->
                            for (i in 0 until keys.size()) {
                                val key = keys.keyAt(i)
                                sortedPositions.add(keys.keyAt(keys.indexOfKey(key)))
                            }
                        }
                        val counter = sortedPositions.size
                        sortedPositions.sort()
                        sortedPositions.reverse()
                        val oldDataSize = allPhotoList?.size
                        for (i: Int in 0 until counter) {
                            try {
                                if (sortedPositions[i] < oldDataSize!!) {
                                    val selectedData = allPhotoList!![sortedPositions[i]]
                                    selectedMedia.add(selectedData)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        selectedMedia.forEach {
                            selectedFiles.add(File(it.uri))
                        }
                        activity?.let { deleteMultipleItemsFromFileRImage(selectedFiles, it) }


                    }
                } else {
                    showDeleteDialog(activity)
                }
            }

        }

    }
    /**
     * Shares selected uris in descending position order; status lists share through the uri
     * variant. A failing share shows the protected-photos toast and logs the error, and once
     * anything was selected the action mode ends either way.
     */
    private fun shareSelectedItems() {
        if (selectedItems != null) {
            if (selectedItems!!.size() > 0) {
                val sortedPositions = ArrayList<Int>()
                val oldLength = selectedItems!!.size()
                for (i in 0 until oldLength) {
                    sortedPositions.add(selectedItems!!.keyAt(i))
                }
                val counter = sortedPositions.size
                sortedPositions.sort()
                sortedPositions.reverse()
                val sharingPathData: ArrayList<String> = ArrayList()
                for (i in 0 until counter) {
                    try {
                        val selectedData = allPhotoList?.get(sortedPositions[i])
                        selectedData?.uri?.let { sharingPathData.add(it) }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (sharingPathData.size > 0) {
                    try {
                        if(!androidRType)
                            Utils.shareMultiplePhotos(activity, sharingPathData)
                        else
                        Utils.shareMultiplePhotosUri(activity, sharingPathData)
                    } catch (ex: Exception) {
                        ToastUtils.toastWithDuration(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.protected_photos_cannot_share_troast),
                            Toast.LENGTH_LONG
                        ).show()

                        Throwable("Error in Multiple image sharrig",ex).logException()
                    }

                } else {
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        val text = activity?.resources?.getString(R.string.no_selected_item_to_share_toast)
                        if (text != null) {
                            ToastUtils.toastWithDuration(
                                requireActivity(),
                                text,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                actionMode?.finish()
            }
        }

    }

    override fun onDestroyActionMode(mode: ActionMode) {
        destroyActionMode()

    }
    /**
     * Nulls the shared action mode first so a new long press can start one, then hides checkboxes
     * and clears the selection; without an adapter the selection is kept.
     */
    private fun destroyActionMode() {
        actionMode = null
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setActionMode(false)
            photoListRecyclerAdapter?.showSelectedCheckBox(false)
            clearSelections()
        }
    }

    private fun clearSelections() {
        selectedItems?.clear()
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setSelectedSparseArray(selectedItems)
            mRecyclerView?.recycledViewPool?.clear()
            photoListRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Confirm button of the lock dialog. Non-vault lists with an account go to the vault activity;
     * otherwise the selection is hidden through hiderxMultipleItemsFromFileRImage when isR(), or
     * moved by MoveImageFileAsyntask, whose result returns in onMovedFileSuccessfully.
     */
    override fun onPositiveButtonClick() {

        if (!commingFromPrivate && GalleryVaultUtils.userAlreadyHasAccount(context)) {
            // The intent is built with the FacebookSdk application context but started from this
            // fragment, so the result still returns here.
            val privateFolderIntent = Intent(
                FacebookSdk.getApplicationContext(),
                GalleryVaultActivity::class.java
            )
            // move all the selected data to our private folder
            val bundle = Bundle()
            val sortedPositions = ArrayList<Int>()
            val oldLength = selectedItems!!.size()
            for (i in 0 until oldLength) {
                sortedPositions.add(selectedItems!!.keyAt(i))
            }
            sortedPositions.sort()
            sortedPositions.reverse()
            PhotoDataHolder.setData(allPhotoList)
            PhotoDataHolder.setPosition(sortedPositions)
            bundle.putString(Constant.File_Type, Constant.Images)
            privateFolderIntent.putExtras(bundle)
            startActivityForResult(privateFolderIntent, 0)
        } else {
            if (selectedItems != null && selectedItems!!.size() > 0) {
                val sortedPositions = ArrayList<Int>()
                val oldLength = selectedItems!!.size()
                for (i in 0 until oldLength) {
                    sortedPositions.add(selectedItems!!.keyAt(i))
                }
                sortedPositions.sort()
                sortedPositions.reverse()
                // Status lists, vault lists and isR() false all take the MoveImageFileAsyntask
                // path instead.
                if (!commingFromPrivate && isR() && screenType != "FROM_STATUS") {
                    try {
                        val filePath = arrayListOf<File>()
                        for (item in sortedPositions) {
                            if (item < allPhotoList?.size?:0) {
                                filePath.add(File(allPhotoList?.get(item)?.uri ?:""))
                            }
                        }
                        hiderxMultipleItemsFromFileRImage(requireActivity(), filePath)

                    } catch (ignored: Throwable) {

                    }
                } else {
                    MoveImageFileAsyntask(
                        activity,
                        this,
                        allPhotoList,
                        sortedPositions,
                        commingFromPrivate, false
                    ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
                // Marked as changed as soon as the work is started, before its result is known.
                isDeletedFiles = true
            }
        }

    }



    /**
     * Positions must arrive highest first, as built by the callers; for example [7, 5, 2] removes
     * 7, then 5, then 2 without shifting the rest. Positions no longer in range are skipped, and
     * any exception is only printed.
     */
    override fun onMovedFileSuccessfully(posList: ArrayList<Int>) {
        try {
            for (pos in posList) {
                if (pos < allPhotoList!!.size) {
                    allPhotoList?.removeAt(pos)
                }
            }
            actionMode?.finish()
            if (photoListRecyclerAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.updateAndNoitfy(allPhotoList)

            }
            if (context != null)
                ToastUtils.toastWithLength(requireContext(),
                    "${posList.size} ${context?.resources?.getString(R.string.successful_file_moved_toast)}",
                                Toast.LENGTH_SHORT).show()
            zeroPage(allPhotoList)

            sendUpdateBackActivityBroadcast()

            checkAllSelectMenuItem()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Implicit broadcast with action com.gallery.updateVideoAlbum, sent only while the activity is
     * alive.
     */
    internal fun sendUpdateBackActivityBroadcast() {
        if (ThemeUtils.getActivityIsAlive(activity)) {
            val intent = Intent()
            intent.action = "com.gallery.updateVideoAlbum"
            activity?.sendBroadcast(intent)
        }
    }

    /**
     * Unlike a long press, this starts a mode even if one is already open, then selects every
     * index.
     */
    private fun selectAllItemsWithActionMode() {
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setActionMode(true)
            photoListRecyclerAdapter?.showSelectedCheckBox(true)
            addAllItemOfSelection()
        }
    }
    /**
     * Called when a delete task finishes: pushes the update through CompeteTaskUpdateData and
     * redraws the empty state.
     */
    override fun onFileDeletionComplete() {
        CompeteTaskUpdateData.updateData(PhotoApplication.getAppContext())
        zeroPage(allPhotoList)
    }




    /**
     * Ends selection, marks the load as a refresh so the spinner stops later, then reloads;
     * EventBus events and several activity results also land here.
     */
    override fun onRefresh() {
        actionMode?.finish()
        destroyActionMode()
        onRefreshFlag = true
        refreshData()
    }
    /**
     * Asks the media scanner to index one restored file by its file uri.
     */
    private fun  addMedia( f :File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        activity?.sendBroadcast(mediaScanIntent)
    }
    /**
     * Opens selection mode in the trash view without selecting anything, so the user can pick
     * items for the trash menu.
     */
    fun restoreTrash() {
        if (actionMode != null)
            return
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setActionMode(true)
            photoListRecyclerAdapter?.showSelectedCheckBox(true)
            if (photoListRecyclerAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same steps as restoreTrash; both open the trash menu with nothing selected.
     */
    fun emptyTrash() {
        if (actionMode != null)
            return
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (photoListRecyclerAdapter != null) {
            photoListRecyclerAdapter?.setActionMode(true)
            photoListRecyclerAdapter?.showSelectedCheckBox(true)
            if (photoListRecyclerAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Background restore: each selected trash item is moved to the restore folder through a
     * FileProvider uri, and only moved items are removed from the media store and from
     * allPhotoList. The fragment must stay attached, since requireActivity runs on the background
     * thread.
     */
    fun restoreTheItems(callback: (Boolean) -> Unit) {
        executeOnBackGroundThread {
            if (selectedItems != null && selectedItems!!.size() > 0) {
                val data = ArrayList<MediaStoreData>()
                val sortedPositions = ArrayList<Int>()
                val keys = selectedItems!!
                for (i in 0 until keys.size()) {
                    val key = keys.keyAt(i)
                    sortedPositions.add(keys.keyAt(keys.indexOfKey(key)))
                }
                val counter = sortedPositions.size
                sortedPositions.sort()
                sortedPositions.reverse()
                val oldDataSize = allPhotoList?.size
                for (i: Int in 0 until counter) {
                    try {
                        if (sortedPositions[i] < oldDataSize!!) {
                            val selectedData = allPhotoList!![sortedPositions[i]]
                            data.add(selectedData)
                        }
                    } catch (e: Exception) {
                    }
                }
                val restored = ArrayList<MediaStoreData>()
                for(alObj in data) {
                    val passeData = FileProvider.getUriForFile(
                        requireActivity(),
                        "com.ixrovel.photosgallery.provider", File(Uri.parse(alObj.uri).toString())
                    )

                    val moved = StorageUtils.moveHiddenVideoHider(
                        context, passeData,
                        "${getPathForRestoreItems(requireContext())}/${
                            alObj.uri!!.getFileNameFromPathVideo()
                        }"
                    )

                    // A null result means the move failed, so that item stays in the trash list
                    // and is not rescanned.
                    if (moved == null) continue
                    restored.add(alObj)

                    val hiddenFolderPath =
                        "${getPathForRestoreItems(requireContext())}/${alObj.uri!!.getFileNameFromPathVideo()}"
                    addMedia(File(hiddenFolderPath))
                }

                MediaUtils.deleteMediaList(context, androidRType, restored, null, false, false)
                // The removal is queued before PhotoListFragmentRestoreTheItems, which redraws
                // from allPhotoList and calls the callback.
                executeOnUiThread { allPhotoList?.removeAll(restored) }
                executeOnUiThread(PhotoListFragmentRestoreTheItems( this, callback))
            }
        }

    }

}
