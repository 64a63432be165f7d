/*
 * Shows a grid of images from the device media store, a trash folder, a statuses folder or the
 * private vault, and runs multi-select actions on them. loadMedia picks one MediaStoreViewModel
 * loader from the arguments and flags read in onCreate, and every loader's LiveData ends in
 * loadDataList, which copies the rows into allPhotoList and builds a new PhotoListAdapter.
 * Selection lives in selectedPositions, a SparseBooleanArray keyed by list position, while
 * actionMode sits in the companion and is shared by all instances. Delete, trash, lock, share,
 * collage and restore turn the selected keys into a descending list of positions and map them to
 * allPhotoList items before handing them to tasks, helpers or other screens. Results come back
 * through onDeleteComplete, onProcessingDone, onActivityResult or a full refresh, and
 * onActivityCreated must create selectedPositions before any selection callback runs.
 */
package rocks.photosgallery.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixrovel.DatabaseforTrash
import com.ixrovel.DeleteDialog
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.photosgallery.AlbumSelectImage
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.databinding.BtmSheetDeleteDurationBinding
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
import com.ixrovel.themelibrary.trashMultipleItemsFromFileRImage
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.ixrovel.themelibrary.ui.CheckView
import com.ixrovel.themelibrary.ui.IDialogListener
import com.ixrovel.themelibrary.ui.TheameDialogUtility
import com.ixrovel.videodownloader.utils.getFileNameFromPath
import com.ixrovel.getPathForRestoreItems
import collage.CollageMaker
import dialogs.FileUtils
import display.GridSpacingDecoration
import app.folders.MediaPathResolver
import com.ixrovel.AllowFolderBottomSheet
import app.media3.MediaUtils
import app.media3.PrefKeys
import app.mediafiles.IndexSelection
import app.mediafiles.MediaMoveTask
import app.mediafiles.SelectionListener
import app.mediafiles.TempValueChecker
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ixrovel.datalibrary.broadcast.CompeteTaskUpdateData
import rocks.photosgallery.DeleteCallback
import rocks.photosgallery.DeleteMediaTask
import rocks.photosgallery.DeleteTask
import rocks.photosgallery.PhotoAlbumDetailActivity
import rocks.photosgallery.PhotoApplication
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import rocks.photosgallery.galleryvault.GalleryVaultActivity
import rocks.photosgallery.utils.PhotoDataHolder
import toast.ToastUtils
import app.state2.StoragePaths
import app.state2.TrashEntry
import com.ixrovel.api.R as ApiR

/**
 * One fragment serves as the swipe-refresh target, the action-mode callback for multi-select, the
 * lock dialog listener and the callback for the move and delete tasks it starts, so every one of
 * these flows shares the fields below. The adapter reports long presses and taps back through
 * LongPressListener, and the host activity must implement PhotoListListener.
 */
class PhotoListFragment : BridgeBaseFragment(), LongPressListener, SwipeRefreshLayout.OnRefreshListener, ActionMode.Callback, IDialogListener, SelectionListener, DeleteCallback
{
    // Keys are positions in allPhotoList, and only true values are stored: deselectItem deletes
    // keys instead of writing false, so size() is the selection count and keyAt(0 until size())
    // lists exactly the selected positions. It stays null until onActivityCreated, and several
    // callers unwrap it with !!.
    private var selectedPositions: SparseBooleanArray? = null
    private var adapter:PhotoListAdapter? = null
    // Read from the "bucket_id" argument. A non-empty array forces onlyHidden to false in
    // onCreate, which sends loadMedia to loadAllBucketImages; with mediaType 0 it is also passed
    // to loadAllMediaType.
    private var bucketIds : Array<String> ? =null
    // True when the fragment shows vault items. It picks the unlock action menu, the unlock
    // wording of the lock dialog, the move direction given to MediaMoveTask and the DeleteTask
    // variant on R.
    private var isPrivate: Boolean =false
    // Kept as a field so saveTrashDuration can dismiss the sheet that showDeleteDurationDialog
    // opened.
    private var deleteDurationDialog: BottomSheetDialog? = null
    private var dialogMessage: String? = null
    // Path from "ARG_PARAM2_PATH". loadMedia checks it for ".Statuses" and passes it to
    // loadAllMediaType.
    private var folderPath: String?=null
    // Icon shown on the grid menu item while the stored column count is 3; gridIconLight is shown
    // for any other count.
    private var gridIconDark: Int =R.drawable.ic_gallery_icon_4c
    // Starts at 2, is replaced in onCreate by the stored
    // "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT" value (default 3), and then flips between 2 and 3
    // through the grid menu item. Both the layout manager and GridSpacingDecoration are built from
    // it.
    private var columnCount = 2
    // Overwritten in onCreate with the pixel size of ApiR.dimen.spacing4 and passed to every
    // GridSpacingDecoration this fragment creates.
    private var itemSpacing = 8
    // Fetched again on each load through ViewModelProvider(this), which returns the same instance
    // for this fragment's scope, so repeated loads reuse one view model.
    private var viewModel: MediaStoreViewModel ? =null
    // Despite its name this holds the select-all menu item (R.id.action_selectall);
    // updateDeleteMenuItem shows it only while allPhotoList has rows.
    private var gridMenuItem: MenuItem? = null
    // Set in loadMedia. When true, delete and trash skip the R helper path and force the delete
    // task, share uses shareImagesDirect, and the collage action item is hidden.
    private var isStatusesFolder = false
    // The zeropage view; updateEmptyState shows either it or the recycler view, never both.
    private var emptyView : View? = null
    // Filled from "ARG_PARAM_SCREEN_TYPE" inside setZRPMessage, so it is null until that has run
    // with a view. The value "FROM_STATUS" switches the empty page card and keeps
    // onPositiveButtonClick off the R hiding path.
    private var screenType: String? = null

    private val mBinding:BtmSheetDeleteDurationBinding by lazy {
        BtmSheetDeleteDurationBinding.inflate(layoutInflater)
    }

    // True selects the media-type branch in loadMedia. Its final value after onCreate is the
    // "onlyHidden" argument (default true), set to false whenever bucket IDs are given.
    private var onlyHidden = true
    // Nullable because it comes from arguments?.getBoolean; updateEmptyState compares it with
    // true, so null acts as false.
    private var fromRecentNotification: Boolean ? = false
    // From "FROM_TRASH". It makes loadMedia list the trash directory, inflates the trash action
    // menu and chooses the trash empty message.
    private var fromTrash: Boolean = false
    // Created once by showProgressDialog and reused; dismissProgressDialog closes it but keeps the
    // reference.
    private var progressDialog: AppProgressDialog? = null
    private var needsRefresh: Boolean = false

    // DeleteCallback hook invoked after a delete finishes. It sends the app-wide update through
    // CompeteTaskUpdateData and rechecks the empty page against allPhotoList, which the calling
    // flow has already trimmed.
    override fun onDeleteComplete() {
        CompeteTaskUpdateData.updateData(PhotoApplication.getAppContext())
        updateEmptyState(allPhotoList)
    }

    // Holds the shared action mode plus the factory methods; every factory writes "param1",
    // "bucket_id" and "ARG_PARAM2_PRIVATE", which onCreate reads with !! after a non-null
    // arguments check.
    companion object {

        /**
         * Static (and a Java field) so every PhotoListFragment and outside Java code see the same
         * action mode. Non-null means selection mode is running: onLongPressListener and the
         * IfNeeded starters return early while it is set, and resetActionMode clears it.
         */
        @JvmField
        var actionMode: ActionMode? = null

        @JvmStatic
        fun newAlbumInstance(type: Int, bucketId: Array<String>?, fromNotification: Boolean): PhotoListFragment {
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt("param1", type)
            args.putBoolean("onlyHidden", false)
            args.putBoolean("ARG_PARAM2_PRIVATE", false)
            args.putStringArray("bucket_id", bucketId)
            args.putBoolean("FROM_RECENT_NOTIFICATION", fromNotification)
            fragment.arguments = args
            return fragment

        }

        @JvmStatic
        fun newPrivateInstance(bucketId: Array<String>?, type: Int, commingFromPrivate: Boolean, path: String?, from_trash: Boolean): PhotoListFragment{
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt("param1", type)
            args.putStringArray("bucket_id", bucketId)
            args.putBoolean("ARG_PARAM2_PRIVATE", commingFromPrivate)
            args.putString("ARG_PARAM2_PATH", path)
            args.putBoolean("FROM_TRASH", from_trash)
            fragment.arguments = args
            return fragment
        }


        @JvmStatic
        fun newScreenInstance(bucketId: Array<String>?, screenType: String, type: Int, commingFromPrivate: Boolean, path: String?): PhotoListFragment{
            val fragment = PhotoListFragment()
            val args = Bundle()
            args.putInt("param1", type)
            args.putString("ARG_PARAM_SCREEN_TYPE", screenType)
            args.putStringArray("bucket_id", bucketId)
            args.putBoolean("ARG_PARAM2_PRIVATE", commingFromPrivate)
            args.putString("ARG_PARAM2_PATH", path)
            fragment.arguments = args
            return fragment
        }

        /**
         * Handles the result of the delete dialog: deletes the selected media items
         * when [isDeleted] is true, otherwise moves them to the trash.
         */
        private fun handleDeleteResult(
            fragment: PhotoListFragment,
            isDeleted: Boolean
        ) {
            // Both outcomes split the same way: on Android R or later for non-status, non-vault
            // lists the files go to a library helper on a background thread, and otherwise the
            // items are cut out of allPhotoList here and a task does the file work.
            if (isDeleted) {
                // On this path the adapter and action mode are left as they are; the helper
                // receives plain File objects built from each selected item's uri string.
                if (isR() && !fragment.isStatusesFolder && !fragment.isPrivate) {
                    Log.d("getphotosdeletestatus", " deleted photos coming form photo 1471 ")
                    executeOnBackGroundThread {
                        val selectedFiles = ArrayList<File>()
                        val mediaStoreData = ArrayList<MediaStoreData>()
                        val orgIndex = ArrayList<Int>()
                        val list = fragment.getSelectedItems()
                        if (list != null) {
                            // Collects every selected key. indexOfKey followed by keyAt gives back
                            // the same key, so orgIndex ends up with each selected position once.
                            for (i in 0 until list.size()) {
                                val key = list.keyAt(i)
                                val `object` = list.valueAt(i)
                                val originalIndex = fragment.getSelectedItems()?.indexOfKey(key)
                                orgIndex.add(fragment.getSelectedItems()?.keyAt(originalIndex!!)!!)
                            }
                        }
                        // Sorting ascending and then reversing gives descending positions; for
                        // keys {1, 4, 2} the order becomes [4, 2, 1].
                        orgIndex.sort()
                        orgIndex.reverse()
                        val size = fragment.allPhotoList?.size
                        for (i in orgIndex) {
                            try {
                                // Positions at or beyond the list size are skipped, and any
                                // exception while reading an item is swallowed so one bad row does
                                // not stop the rest.
                                if (size != null && i < size) {
                                    fragment.allPhotoList?.get(i)
                                        ?.let { mediaStoreData.add(it) }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        for (i in mediaStoreData) {
                            // The uri field is treated as a file system path here, so each item
                            // becomes File(path).
                            selectedFiles.add(File(i.uri))
                        }
                        // Marks the vault activity as navigating away before the helper runs, so
                        // that activity can tell this exit apart from a normal leave.
                        fragment.setVaultUnlocked()
                        fragment.activity?.let {
                            deleteMultipleItemsFromFileRImage(
                                selectedFiles,
                                it
                            )
                        }
                    }


                    Log.d(
                        "getphotosdeletestatus",
                        " deleted photos coming form photo 1500  ${fragment.selectedPositions}.size"
                    )


                } else {
                    // Fallback path (before R, status folders or vault items): the list is edited
                    // in place and DeleteMediaTask removes the files.
                    val positions = fragment.selectedPositions
                    if (positions != null && positions.size() > 0) {
                        Log.d(
                            "getphotosdeletestatus",
                            " deleted photos coming form photo 1506  ${fragment.selectedPositions}.size "
                        )
                        val itemsToDelete = ArrayList<MediaStoreData>()
                        val orgIndex = ArrayList<Int>()
                        val positionCount = fragment.selectedPositions?.size() ?: 0
                        for (i in 0 until positionCount) {
                            fragment.selectedPositions?.keyAt(i)
                                ?.let { orgIndex.add(it) }
                        }

                        // Captured before the range filter below, so the toast count is the number
                        // of selected keys, not the number actually removed.
                        val length = orgIndex.size

                        orgIndex.sort()
                        orgIndex.reverse()

                        // Size is read once. Because positions come in descending order, each
                        // removal only shifts rows above later positions, so the earlier bound
                        // still holds.
                        val size = fragment.allPhotoList?.size

                        // Removing from the highest position down keeps lower indexes valid; with
                        // selection {1, 2, 4} in five items, removing 4, then 2, then 1 deletes
                        // exactly those three rows.
                        for (i in 0 until length) {
                            try {
                                val pos = orgIndex[i]
                                if (size != null && pos < size) {
                                    val item = fragment.allPhotoList!![pos]
                                    itemsToDelete.add(item)
                                    fragment.allPhotoList?.removeAt(orgIndex[i])
                                }
                            } catch (e: Exception) {

                            }
                        }
                        if (itemsToDelete.size > 0) {
                            // The task starts only while the host activity is alive;
                            // setForceDelete is turned on for status folders, and the task runs on
                            // AsyncTask's shared thread pool.
                            if (ThemeUtils.getActivityIsAlive(fragment.activity)) {
                                DeleteMediaTask(
                                    fragment.activity,
                                    fragment,
                                    itemsToDelete,
                                    fragment.isPrivate,
                                    isR()
                                ).setForceDelete(fragment.isStatusesFolder)
                                    .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                            }
                        }
                        // Finishing triggers onDestroyActionMode, which clears the selection, so
                        // it must come after the positions have been read above.
                        actionMode?.finish()
                        if (fragment.adapter != null) {
                            // The recycled view pool is emptied first so views bound to removed
                            // positions are not reused with stale content before setMediaList
                            // rebinds the trimmed list.
                            fragment.recyclerView?.recycledViewPool?.clear()
                            fragment.adapter?.setMediaList(fragment.allPhotoList)
                        }
                        fragment.needsRefresh = true
                        // Broadcasts the album update, hides the select-all item if the list is
                        // now empty, then shows "<length> deleted" using the count taken earlier.
                        fragment.notifyMediaChanged()
                        fragment.updateDeleteMenuItem()
                        ToastUtils.success(
                            fragment.requireContext(),
                            "$length " + fragment.context?.resources?.getString(ApiR.string.deleted_successful_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


            } else {

                // Trash path for R: same collection steps as the delete branch, but the files go
                // to trashMultipleItemsFromFileRImage, and no trash database rows are written
                // here.
                if (isR() && !fragment.isStatusesFolder && !fragment.isPrivate) {
                    Log.d(
                        "getphotosdeletestatus",
                        " deleted photos coming form photo 1555  ${fragment.selectedPositions}.size "
                    )
                    executeOnBackGroundThread {
                        val selectedFiles = ArrayList<File>()
                        val mediaStoreData = ArrayList<MediaStoreData>()
                        val orgIndex = ArrayList<Int>()
                        val list = fragment.getSelectedItems()
                        if (list != null) {
                            for (i in 0 until list.size()) {
                                val key = list.keyAt(i)
                                val `object` = list.valueAt(i)
                                val originalIndex = fragment.getSelectedItems()?.indexOfKey(key)
                                orgIndex.add(fragment.getSelectedItems()?.keyAt(originalIndex!!)!!)
                            }
                        }
                        orgIndex.sort()
                        orgIndex.reverse()
                        val size = fragment.allPhotoList?.size
                        for (i in orgIndex) {
                            try {
                                if (size != null && i < size) {
                                    fragment.allPhotoList?.get(i)
                                        ?.let { mediaStoreData.add(it) }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        for (i in mediaStoreData) {
                            selectedFiles.add(File(i.uri))
                        }

                        fragment.setVaultUnlocked()

                        fragment.activity?.let {
                            trashMultipleItemsFromFileRImage(
                                it,
                                selectedFiles
                            )
                        }
                    }


                } else {
                    // Fallback trash path: items are removed from the list, recorded in the trash
                    // database, then handed to DeleteTask.
                    val positions = fragment.selectedPositions
                    if (positions != null && positions.size() > 0) {
                        Log.d(
                            "getphotosdeletestatus",
                            " deleted photos coming form photo 1589  ${fragment.selectedPositions}.size "
                        )
                        val itemsToTrash = ArrayList<MediaStoreData>()
                        val orgIndex = ArrayList<Int>()
                        val positionCount = fragment.selectedPositions?.size() ?: 0
                        for (i in 0 until positionCount) {
                            fragment.selectedPositions?.keyAt(i)
                                ?.let { orgIndex.add(it) }
                        }

                        val length = orgIndex.size

                        orgIndex.sort()
                        orgIndex.reverse()

                        val size = fragment.allPhotoList?.size

                        for (i in 0 until length) {
                            try {
                                val pos = orgIndex[i]
                                if (size != null && pos < size) {
                                    val item = fragment.allPhotoList!![pos]
                                    itemsToTrash.add(item)
                                    fragment.allPhotoList?.removeAt(orgIndex[i])
                                }
                            } catch (e: Exception) {

                            }
                        }

                        for (item in itemsToTrash) {
                            var originalPath = ""
                            // For vault items on R the stored uri string is parsed as a content
                            // Uri and resolved to a real path through MediaPathResolver;
                            // everywhere else the uri string already is the path.
                            if (isR() && fragment.isPrivate) {
                                originalPath =
                                    MediaPathResolver.getPath(
                                        fragment.context,
                                        item.uri.toUri()
                                    )
                            } else {
                                originalPath = item.uri
                            }
                            // Trash files go to "<app external files dir>/Trash/<name from
                            // the item's path>".
                            val trashPath = "${fragment.requireActivity().getExternalFilesDir(null)}/Trash/${originalPath.getFileNameFromPath()}"
                            // Each entry records where the file will sit in trash, where it came
                            // from and the moment of trashing in epoch milliseconds; entries are
                            // inserted one by one through trashDao.
                            val trash = TrashEntry(
                                trashPath,
                                originalPath,
                                System.currentTimeMillis()
                            )
                            DatabaseforTrash.getDatabase(fragment.requireActivity())?.trashDao()?.insert(trash)
                        }

                        if (itemsToTrash.size > 0) {
                            if (ThemeUtils.getActivityIsAlive(fragment.activity)) {

                                // DeleteTask gets true as its fourth argument only for vault items
                                // on R; both variants turn on setReplaceExisting for status
                                // folders.
                                if (isR() && fragment.isPrivate) {
                                    DeleteTask(fragment.activity, fragment, itemsToTrash, true).setReplaceExisting(
                                        fragment.isStatusesFolder
                                    )
                                        .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                                } else {
                                    DeleteTask(fragment.activity, fragment, itemsToTrash, false).setReplaceExisting(
                                        fragment.isStatusesFolder
                                    )
                                        .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                                }
                            }
                        }
                        // Same UI follow-up as the delete branch: end selection mode, rebind the
                        // trimmed list, broadcast the change, refresh the menu and show the count.
                        actionMode?.finish()
                        if (fragment.adapter != null) {
                            fragment.recyclerView?.recycledViewPool?.clear()
                            fragment.adapter?.setMediaList(fragment.allPhotoList)
                        }
                        fragment.needsRefresh = true
                        fragment.notifyMediaChanged()
                        fragment.updateDeleteMenuItem()
                        ToastUtils.success(
                            fragment.requireContext(),
                            "$length " + fragment.context?.resources?.getString(ApiR.string.deleted_successful_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    // Set in onAttach and cleared in onDetach; it is passed into every PhotoListAdapter built in
    // loadDataList.
    private var listener: PhotoListListener? = null
    private var recyclerView: RecyclerView? = null
    // Working copy of the loaded rows. Selection keys index into it, and the delete, trash, move
    // and restore flows remove rows from it directly before the adapter is told.
    private var allPhotoList: ArrayList<MediaStoreData>? = null
    // The "param1" argument. Inside the onlyHidden branch of loadMedia, 0 passes bucketIds to the
    // loader, while every other value passes null buckets.
    private var mediaType: Int = 0
    // Handed to the adapter. It is assigned only in the media-type branch of loadMedia, so bucket,
    // trash and status listings build the adapter with null.
    private var mimeType: FILE_MIME_TYPE? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    // Set by onRefresh so loadDataList knows to stop the swipe spinner once data arrives.
    private var isRefreshing  = false
    private var gridIconLight: Int =R.drawable.ic_gallery_icon_9c


    // The host activity must implement PhotoListListener; any other host throws a RuntimeException
    // here, before the fragment is created.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoListListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        // When the remote config flag is set, saved state is discarded and the fragment is rebuilt
        // from its arguments alone.
        if (RemotConfigUtils.getDisableSaveInstanceFlag(context)) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }

        Log.d("checkClickOnBin", "Bin 4")
        if (arguments != null) {
            fromRecentNotification = arguments?.getBoolean("FROM_RECENT_NOTIFICATION", false)
            fromTrash = requireArguments().getBoolean("FROM_TRASH", false)
            // The stored column count defaults to 3 when nothing has been saved yet.
            columnCount =
                AppThemePrefrences.GetIntSharedPreference(context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3)
            itemSpacing = resources.getDimensionPixelSize(ApiR.dimen.spacing4)
            // Registered only when arguments exist; onDestroy checks isRegistered before
            // unregistering, which covers fragments created without arguments.
            EventBus.getDefault().register(this)
            mediaType = arguments?.getInt("param1")!!
            isPrivate = arguments?.getBoolean("ARG_PARAM2_PRIVATE")!!
            folderPath = arguments?.getString("ARG_PARAM2_PATH")
            if(isPrivate){
                onlyHidden = false
            }
            bucketIds = arguments?.getStringArray("bucket_id")
            // The argument overwrites any value set above; with the default true, only a non-empty
            // bucket list on the next lines turns it off.
            onlyHidden = arguments?.getBoolean("onlyHidden", true)!!
            if(!bucketIds.isNullOrEmpty()){
                onlyHidden = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_photo_list, container, false)

        // Inside the vault activity the add button is shown and opens the album picker with
        // request code 1001, whose result onActivityResult answers with a refresh.
        if(context is GalleryVaultActivity){
            val fab: FloatingActionButton = view.findViewById(R.id.addMoreImages)
            try {
                fab.setImageResource(ApiR.drawable.ic_add_black_18dp)
            }catch (e:Exception){}

            fab.show()
            fab.setOnClickListener {
                setVaultUnlocked()
                AlbumSelectImage.startAlbumActivity(context, PrefKeys.privateType, 1001)
            }
        }
        recyclerView = view.findViewById(R.id.list)
        emptyView = view.findViewById(R.id.zeropage)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener(this)
        recyclerView?.setOnCreateContextMenuListener(this)
        // Touches are dropped while another window covers the list, per the standard Android touch
        // filtering rule.
        recyclerView?.filterTouchesWhenObscured = true
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        // Keeps up to 20 off-screen item views ready so short scrolls back do not rebind them.
        recyclerView?.setItemViewCacheSize(20)
        recyclerView?.setDrawingCacheEnabled(true)
        recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // This decoration sits at index 0; the grid toggle in onOptionsItemSelected relies on that
        // when it calls removeItemDecorationAt(0).
        recyclerView?.addItemDecoration(GridSpacingDecoration(columnCount, itemSpacing, true))
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated through the activity's inflater; only the select-all and grid items
        // are looked up and adjusted.
        activity?.menuInflater?.inflate(R.menu.hidden_menu_refresh, menu)
        val item = menu.findItem(R.id.grid)
        gridMenuItem = menu.findItem(R.id.action_selectall)
        updateDeleteMenuItem()
        // Stored count 3 (also the default) shows gridIconDark, any other count shows
        // gridIconLight; invalidateOptionsMenu after a toggle reruns this to swap the icon.
        if(AppThemePrefrences.GetIntSharedPreference(context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3) == 3)
        {
            item.icon = ContextCompat.getDrawable(requireContext(), gridIconDark)
        } else {
            item.icon = ContextCompat.getDrawable(requireContext(), gridIconLight)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each check is independent and there is no early return, so every matched item runs its
        // branch and the call still reaches super.
        if(item.itemId == R.id.action_refresh) {
            checkPermissionAndLoad()
        }

        // Select-all starts action mode and selects every row through startSelectionMode.
        if(item.itemId == R.id.action_selectall) {
            startSelectionMode()
        }

        if (item.itemId == android.R.id.home) {
            if (activity != null && activity is PhotoAppBaseActivity) {
                val activity = activity as PhotoAppBaseActivity?
                activity?.onBackPressed()
            }
        }

        // Exactly 2 switches to 3 columns, any other stored value switches to 2; for example a
        // stored 3 becomes 2. Nothing changes before an adapter exists, that is before the first
        // load.
        if (item.itemId == R.id.grid) {
            if(AppThemePrefrences.GetIntSharedPreference(context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT") == 2) {
                if (adapter != null) {
                    columnCount = 3
                    // A new layout manager and a replacement decoration are needed because both
                    // were built with the old column count; reattaching the adapter, saving the
                    // count and invalidating the menu keep the grid, the preference and the icon
                    // in step.
                    recyclerView?.layoutManager = WrappableGridLayoutManager(activity, columnCount)
                    recyclerView?.removeItemDecorationAt(0)
                    recyclerView?.addItemDecoration(GridSpacingDecoration(columnCount, itemSpacing, true))
                    item.isChecked = true
                    recyclerView?.adapter = adapter
                    AppThemePrefrences.SetIntSharedPreference(context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", columnCount)
                    adapter?.setColumnCount(columnCount, true)
                    activity?.invalidateOptionsMenu()
                }
            }else{
                if (adapter != null) {
                    columnCount = 2
                    recyclerView?.layoutManager = WrappableGridLayoutManager(activity, columnCount)
                    recyclerView?.removeItemDecorationAt(0)
                    recyclerView?.addItemDecoration(GridSpacingDecoration(columnCount, itemSpacing, true))
                    item.isChecked = true
                    recyclerView?.adapter = adapter
                    AppThemePrefrences.SetIntSharedPreference(context, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", columnCount)
                    adapter?.setColumnCount(columnCount, true)
                    activity?.invalidateOptionsMenu()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // SparseBooleanArray.get returns false for a missing key, so an unselected position selects
    // and a selected one deselects; selectedPositions must already exist because of the !!.
    override fun onCheckViewClicked(selected: Boolean, position: Int) {
        Log.d("skdbchjhsdc", "onClick: o-3")

        if(selectedPositions?.get(position)!!)
        {
            deselectItem(position)
        }
        else
        {
            selectItem(position)
        }
    }

    override fun onClickListener(position: Int) {
        // Taps only toggle selection while action mode runs; outside it this method does nothing.
        if (actionMode != null && selectedPositions != null)
        {
            val isItemClicked = selectedPositions!!.get(position, false)
            if (isItemClicked)
            {
                deselectItem(position)
            } else {
                selectItem(position)
            }
        }
    }

    override fun onLongPressListener(view: View, position: Int) {
        // A long press during an active action mode is ignored, so it never restarts the mode or
        // resets the selection.
        if(actionMode != null)
            return

        // Starting the support action mode calls onCreateActionMode with this fragment as the
        // callback; adapter flags are then switched on and the pressed row becomes the first
        // selection.
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)

        if (adapter != null) {
            adapter?.setSelectionEnabled(true)
            adapter?.setSelectionMode(true)
            selectItem(position)
        }
    }

   override fun onDetach() {
        super.onDetach()
       listener = null
    }

    override fun onDestroy() {
        // Unregistering mirrors the registration in onCreate; the isRegistered check prevents
        // EventBus from rejecting an unregister of a subscriber it never saw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // Any posted IndexSelection event reloads the list on the main thread through onRefresh.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IndexSelection) {
        onRefresh()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater?.let {
            // Menu choice order is trash, then vault, then the normal album menu; collage is
            // hidden for status folders in any menu that has it.
            if (fromTrash){
                it.inflate(R.menu.trash_menu_items, menu)
            }else if (isPrivate) {
                it.inflate(ApiR.menu.action_item_delete_multiselect_with_unlock, menu)
            } else {
                it.inflate(R.menu.list_multielect_album_menu, menu)
            }
        }

        val collageMenuItem = menu.findItem(ApiR.id.collage)
        collageMenuItem?.isVisible = !isStatusesFolder
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the action mode that the menu was not changed here.
        return false
    }

    // All branches return false; each item id is checked separately, and lock and collage are
    // handled by the ifs after this chain.
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == ApiR.id.action_delete) {
            showDeleteDialog(activity)
        }
        else if (item.itemId == ApiR.id.action_share) {
            // Sharing allows up to 9 items: 9 shares, 10 or more shows the limit warning. The !!
            // requires selectedPositions to exist.
            val selectedCount = selectedPositions?.size()!!
            val isValid = selectedCount <= 9
            if (isValid) {
                setVaultUnlocked()
                shareSelected()
            } else {
                Log.d("sjhdcvdsjjdkh", "p = 4")
                context?.resources?.getString(ApiR.string.image_limit_10_collage_toast)
                    ?.let { ToastUtils.warning(requireContext(), it).show() }
            }
        }

        if(item.itemId == ApiR.id.action_lock)
        {
            // On R for a new user with no stored "HIDER_URI", the folder-access bottom sheet is
            // shown first and nothing is locked on this tap.
            val uris = AppThemePrefrences.GetSharedPreference(activity, "HIDER_URI", null)
            if (ThemeUtils.isRAndNewUser(context) && uris == null) {
                activity?.let {
                    AllowFolderBottomSheet.show(it, true)
                }
            }
            else
            {
                val selectedCount = selectedPositions?.size() ?: 0
                // Locking is capped at 9 items; unlocking vault items has no cap, so 12 selected
                // photos show the warning outside the vault but go through inside it.
                val isValid = (selectedPositions != null && selectedCount <= 9)
                if (isValid || isPrivate) {

                    if (selectedPositions != null && selectedPositions!!.size() > 0) {
                        // When the temp value check is empty, the list and descending positions go
                        // to GalleryVaultActivity through PhotoDataHolder instead of intent
                        // extras, and the lock dialog is skipped.
                        if(TempValueChecker.isTempValueEmpty(context)){
                            try {
                                val intent = Intent(activity, GalleryVaultActivity::class.java)
                                val extras = Bundle()
                                val sortedPositions = ArrayList<Int>()
                                val positionCount = selectedPositions?.size() ?: 0
                                for (i in 0 until positionCount) {
                                    selectedPositions?.keyAt(i)?.let { sortedPositions.add(it) }
                                }

                                sortedPositions.sort()
                                sortedPositions.reverse()

                                PhotoDataHolder.setMediaList(allPhotoList)
                                PhotoDataHolder.setSelectedPositions(sortedPositions)
                                extras.putString(PrefKeys.fileTypeKey, PrefKeys.imageType)
                                intent.putExtras(extras)
                                startActivityForResult(intent, 0)
                            }
                            catch (ignored: Exception){}
                            return false
                        }

                        // Builds the dialog title as "Unlock N <text>" for vault items or "Lock
                        // N<text>" otherwise, plus the matching message; confirming the dialog
                        // ends in onPositiveButtonClick.
                        if(ThemeUtils.getActivityIsAlive(activity))
                        {
                            "${if (isPrivate) "${context?.resources?.getString(ApiR.string.unlock)} ${selectedPositions?.size()} ${
                                context?.resources?.getString(
                                    ApiR.string.photos_unlock
                                )
                            }" else "${requireContext().resources.getString(ApiR.string.lock)} ${selectedPositions?.size()}${    context?.resources?.getString(
                                ApiR.string.photos_unlock
                            )}"}".also {
                                    dialogMessage = if (isPrivate) context?.resources?.getString(ApiR.string.unlockDialogMsgImage) else context?.resources?.getString(
                                        ApiR.string.lockDialogMsgImage
                                    )

                                TheameDialogUtility.showLockDialog(activity, this, it,dialogMessage,isPrivate)
                            }
                        }
                    }
                }
                else
                {
                    Log.d("sjhdcvdsjjdkh", "p = 6")
                    context?.resources?.getString(ApiR.string.image_limit_10_collage_toast)
                        ?.let { ToastUtils.warning(requireContext(), it).show() }
                }
            }
        }

        if (item.itemId == ApiR.id.collage)
        {
            Log.d("sjhdcvdsjjdkh", "p = 55" )
            // Collage runs first because it reads the selection, and finishing the action mode
            // afterwards clears it.
            createCollage()
            actionMode?.finish()
        }

        if (item.itemId == R.id.action_restore) {
            // The restore result is ignored here; restoreTheItems refreshes the list itself when
            // it is done.
            restoreTheItems { }
        }

        if (item.itemId == R.id.permanent_delete) {
            permanentlyDelete()
        }
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
      // Called both for finish() and for the user closing the mode, so the shared actionMode and
      // the selection are cleared in either case.
      resetActionMode()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The empty-page texts and the screenType field are set up before loading, so later flows
        // can read screenType.
        setZRPMessage()

        try {
            // A fresh empty selection is created before loading; every selection callback after
            // this depends on it being non-null.
            selectedPositions = SparseBooleanArray()
            if(context?.checkPermission() == true) {
                Log.d("checkClickOnBin", "Bin 5")
                // Dismissing first and then showing only opens a new dialog when none was created
                // before, because showProgressDialog checks the field for null.
                dismissProgressDialog()
                showProgressDialog()
                loadMedia(this)
                // The options menu is enabled only when permission is granted, so without it there
                // is no refresh, select-all or grid item.
                setHasOptionsMenu(true)
            } else {
                Log.d("checkClickOnBin", "Bin 6")
                setZRPMessage()
            }
        }
        catch (ignored: Exception){}
        // Runs the vault add-button setup again here, now that the fragment's view exists.
        setupVaultAddButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       // Request code 201: once permission is confirmed the list loads again if the fragment is
       // still attached to a running activity; without permission the request is made again.
       if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
           val value = context
           if (value != null && value.checkPermission()) {
               if (isAdded && activity != null && activity?.isFinishing?.not() == true) {
                   Log.d(
                       "getphotosdeletestatus",
                       " onactivityresult 1589  list ${selectedPositions?.size()} "
                   )
                   loadMedia(this)
               }
               setHasOptionsMenu(true)
          } else {
               Log.d("checkClickOnBin", "Bin 8")
               context?.requestPermissions()
           }
       } else if (requestCode == 10867) {
           Log.d(
               "getphotosdeletestatus",
               " onactivityresult 345  list ${selectedPositions?.size()} "
           )
           // Request code 10867: the returned tree uri is accepted only with RESULT_OK, data
           // present and a passing ThemeUtils.checkHiderPersistPermissionFolder; anything else
           // shows the try-again dialog.
           if (resultCode == Activity.RESULT_OK
               && data != null && data.data != null
               && ThemeUtils.checkHiderPersistPermissionFolder(data.data)
           ) {
               val treeUri = data.data
               if (treeUri != null) {
                   if (AppThemePrefrences.GetBooleanSharedPreference(
                           activity,
                           "IS_FIRST_TIME",
                           true
                       )
                   ) {
                       AppThemePrefrences.SetBooleanSharedPreference(
                           activity,
                           "IS_FIRST_TIME",
                           false
                       )
                   }
                   // Only the read and write grant bits may be passed to
                   // takePersistableUriPermission, so the result flags are masked down to those
                   // two before the grant is kept.
                   val takeFlags: Int =
                       data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                   activity?.contentResolver?.takePersistableUriPermission(treeUri, takeFlags)
                   val path = treeUri.toString()
                   // A tree uri whose string does not end in "Files" is rejected: the first-time
                   // flag goes back to true, "HIDER_URI" is cleared and the user is asked to try
                   // again.
                   if(!path.endsWith("Files")){
                       AppThemePrefrences.SetBooleanSharedPreference(activity,
                           "IS_FIRST_TIME",true)
                       AppThemePrefrences.SetSharedPreference(activity, "HIDER_URI",null)
                       if (activity != null) {
                           ThemeUtils.showTryAgainDialog(activity,true)
                       }
                   }else{
                       AppThemePrefrences.SetSharedPreference(activity, "HIDER_URI", treeUri.toString())

                       val selectedCount = selectedPositions?.size() ?: 0
                       if (selectedPositions != null && selectedCount > 0) {
                           val sortedPositions = ArrayList<Int>()
                           val positionCount = selectedPositions?.size() ?: 0
                           for (i in 0 until positionCount) {
                               selectedPositions?.keyAt(i)?.let { sortedPositions.add(it) }
                           }
                           sortedPositions.sort()
                           sortedPositions.reverse()
                           // After a good grant the pending selection is moved right away for
                           // non-vault lists on R; positions past the list end are skipped.
                           if (!isPrivate && isR()) {
                               val filesToMove = ArrayList<File>()
                               for (index in sortedPositions) {
                                   if (index < (allPhotoList?.size ?: 0)) {
                                       val selectedUri = allPhotoList?.get(index)?.uri ?: ""
                                       filesToMove.add(File(selectedUri))
                                   }
                               }
                               Log.d(
                                   "getphotosdeletestatus",
                                   " onactivityresult 403  list ${selectedPositions?.size()} "
                               )
                               firstTimeMoveFileRImage(
                                   requireActivity(),
                                   filesToMove
                               )
                           }
                       }
                   }
               }
           }
           else{
               ThemeUtils.showTryAgainDialog(activity,true)
           }
       } else if (requestCode == 2890) {
           // Request code 2890: with permission, the selection and list go to GalleryVaultActivity
           // through PhotoDataHolder, the same handoff as the lock action; any failure is ignored.
           val value = activity
           if (value != null && value.checkPermission()) {
               Log.d(
                   "getphotosdeletestatus",
                   " onactivityresult 424 list ${selectedPositions?.size()} "
               )
                   try {
                       val intent = Intent(activity, GalleryVaultActivity::class.java)
                       val extras = Bundle()
                       val sortedPositions = ArrayList<Int>()
                       val positionCount = selectedPositions?.size()!!
                       for (i in 0 until positionCount) {
                           selectedPositions?.keyAt(i)?.let { sortedPositions.add(it) }
                       }
                       sortedPositions.sort()
                       sortedPositions.reverse()

                       PhotoDataHolder.setMediaList(allPhotoList)
                       PhotoDataHolder.setSelectedPositions(sortedPositions)
                       extras.putString(PrefKeys.fileTypeKey, PrefKeys.imageType)
                       intent.putExtras(extras)
                       startActivityForResult(intent, 0)

                   } catch (ignored: Exception) {
               }
           }

       } else if (requestCode == 1890) {

           Log.d(
               "getphotosdeletestatus",
               " onactivityresult 450 list ${selectedPositions?.size()} "
           )
           // Request code 1890: MediaMoveTask runs even with no selection, in which case it
           // receives an empty position list.
           val sortedPositions = ArrayList<Int>()
           if (selectedPositions != null && selectedPositions!!.size() > 0) {
               Log.d(
                   "getphotosdeletestatus",
                   " onactivityresult 454 list ${selectedPositions?.size()} "
               )
               val positionCount = selectedPositions?.size() ?: 0
               for (i in 0 until positionCount) {
                   selectedPositions?.keyAt(i)?.let { sortedPositions.add(it) }
               }
               sortedPositions.sort()
               sortedPositions.reverse()
           }
           MediaMoveTask(activity, this, allPhotoList, sortedPositions, false , isR()).executeOnExecutor(
               AsyncTask.THREAD_POOL_EXECUTOR)
       } else if (requestCode == 1001) {
           Log.d(
               "getphotosdeletestatus",
               " onactivityresult 473 list ${selectedPositions?.size()} "
           )
           if (isAdded && activity != null && activity?.isFinishing?.not() == true) {
               onRefresh()
           }
       }

        if (requestCode == 1876 && resultCode == Activity.RESULT_OK) {
            if (isAdded && activity != null && activity?.isFinishing?.not() == true) {
                onRefresh()
            }
        }

        // Request code 1880 with RESULT_OK: on a background thread each selected item gets a trash
        // database row, is copied into the trash directory and, once the copy succeeds, loses its
        // MediaStore row.
        if (requestCode == 1880 && resultCode == Activity.RESULT_OK) {
            if (isAdded && activity != null && activity?.isFinishing?.not() == true) {
                executeOnBackGroundThread {
                    val selectedFiles = ArrayList<File>()
                    val mediaStoreData = ArrayList<MediaStoreData>()
                    val orgIndex = ArrayList<Int>()
                    val list = getSelectedItems()
                    if (list != null) {
                        for (i in 0 until list.size()) {
                            val key = list.keyAt(i)
                            val `object` = list.valueAt(i)
                            val originalIndex = list.indexOfKey(key)
                            orgIndex.add(list.keyAt(originalIndex))
                        }
                    }
                    orgIndex.sort()
                    orgIndex.reverse()
                    // A null list counts as size 0, so no item is read and only the refresh at the
                    // end happens.
                    val size = allPhotoList?.size ?:0
                    for (i in orgIndex) {
                        try {
                            val position = orgIndex[orgIndex.indexOf(i)]
                            if (position< size) {
                                allPhotoList!![position].let { mediaStoreData.add(it) }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    for (i in mediaStoreData) {
                        selectedFiles.add(File(i.uri))

                        // Trash rows here use the uri string directly as the original path, unlike
                        // the vault branch in handleDeleteResult.
                        val trashPath = "${requireActivity().getExternalFilesDir(null)}/Trash/${i.uri.getFileNameFromPath()}"
                        val trash = TrashEntry(
                            trashPath,
                            i.uri,
                            System.currentTimeMillis()
                        )
                        DatabaseforTrash.getDatabase(requireActivity())?.trashDao()?.insert(trash)

                    }
                    for (i in mediaStoreData) {
                        val f = File(Uri.parse(i.uri).toString())
                        val copiedFile = FileUtils.copyUriToFile(context, Uri.fromFile(f), FileUtils.getTrashDir(requireActivity())+"/"+i.uri.getFileNameFromPath())
                        if (copiedFile != null) {
                            // The MediaStore row is matched on its DATA column equal to the file's
                            // absolute path, then the path is scanned so the store reflects the
                            // file's current state.
                            val newUriFromFolder= MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            context?.contentResolver?.delete(newUriFromFolder, MediaStore.Images.Media.DATA + "=?", arrayOf(f.absolutePath))
                            MediaUtils.scanFile(context, f.path)
                        }
                    }

                    // Notifying the root media uri makes content observers of the media store
                    // reload; the UI work then runs back on the main thread.
                    context?.contentResolver?.notifyChange("content://media".toUri(), null)
                    executeOnUiThread{
                        clearSelection()
                        onRefresh()

                    }
                }
            }
        }

        // Every request code, handled or not, is also passed to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPositiveButtonClick() {
        // With the temp value empty, confirming for non-vault items opens GalleryVaultActivity
        // instead of hiding, passing data through PhotoDataHolder; the intent is built from
        // FacebookSdk's application context.
        if (!isPrivate && TempValueChecker.isTempValueEmpty(context)) {
            val intent = Intent(FacebookSdk.getApplicationContext(), GalleryVaultActivity::class.java)
            val extras = Bundle()
            val sortedPositions = ArrayList<Int>()
            val positionCount = selectedPositions?.size()!!
            for (i in 0 until positionCount) {
                sortedPositions.add(selectedPositions?.keyAt(i)!!)
            }
            sortedPositions.sort()
            sortedPositions.reverse()

            PhotoDataHolder.setMediaList(allPhotoList)
            PhotoDataHolder.setSelectedPositions(sortedPositions)
            extras.putString(PrefKeys.fileTypeKey, PrefKeys.imageType)
            intent.putExtras(extras)
            startActivityForResult(intent, 0)
        } else {
            // Otherwise the selection, sorted descending, is hidden or moved; no selection means
            // nothing happens.
            if (selectedPositions != null && selectedPositions?.size()!! > 0) {
                val sortedPositions = ArrayList<Int>()
                val positionCount = selectedPositions?.size()!!
                for (i in 0 until positionCount) {
                    sortedPositions.add(selectedPositions?.keyAt(i)!!)
                }
                sortedPositions.sort()
                sortedPositions.reverse()
                val type = screenType
                // Non-vault lists on R that are not status screens use
                // hiderxMultipleItemsFromFileRImage, with any failure swallowed by runCatching;
                // everything else goes to MediaMoveTask with isPrivate as its direction flag.
                if (!isPrivate && isR() && (type == null || !type.equals("FROM_STATUS"))) {
                    runCatching {
                        val filesToHide = ArrayList<File>()
                        for (index in sortedPositions) {
                            if (index < (allPhotoList?.size ?: 0)) {
                                val selectedUri = allPhotoList?.get(index)?.uri ?: ""
                                filesToHide.add(File(selectedUri))
                            }
                        }
                        hiderxMultipleItemsFromFileRImage(requireActivity(), filesToHide)
                    }
                } else {
                    MediaMoveTask(activity, this, allPhotoList, sortedPositions, isPrivate, false).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR)
                }
                needsRefresh = true
            }
        }
    }

    override fun onRefresh() {
        // finish does nothing when no mode is active, so resetActionMode is also called to clear
        // adapter selection state in every case before reloading.
        actionMode?.finish()
        resetActionMode()
        isRefreshing = true
        checkPermissionAndLoad()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen rebinds every row with a cleared view pool, so changes made
        // elsewhere while paused show up.
        if (adapter != null) {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    // Removes each reported position in the order given. The position lists this fragment sends to
    // MediaMoveTask are descending, which keeps later indexes valid; a null list throws inside the
    // try and is only printed.
    override fun onProcessingDone(posList: ArrayList<Int>) {
        try {
            for (i in 0 until posList.size) {
                val pos = posList[i]
                if (pos < allPhotoList?.size!!) {
                    allPhotoList?.removeAt(pos)
                }
            }
            actionMode?.finish()
            if (adapter != null) {
                recyclerView?.recycledViewPool?.clear()
                adapter?.setMediaList(allPhotoList)
            }
            if (context != null) {
                // The toast shows the number of reported positions, and the empty page, album
                // broadcast and select-all item are updated afterwards.
                ToastUtils.success(
                    requireContext(),
                    "${posList.size} " + context?.resources?.getString(ApiR.string.successful_file_moved_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
            updateEmptyState(allPhotoList)
            notifyMediaChanged()
            updateDeleteMenuItem()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Contract the host activity must fulfil, checked in onAttach; the instance is handed to
    // PhotoListAdapter.
    interface PhotoListListener {
        fun onPhotoListUpdated(itemList: ArrayList<MediaStoreData>, position: Int, androidType: Boolean)
        fun onPhotoOpened(itemList: ArrayList<MediaStoreData>, position: Int)
    }

    // Returns the live array, not a copy, so callers see later selection changes.
    fun getSelectedItems(): SparseBooleanArray? {
        return selectedPositions
    }

    // Adds one position, updates the action mode title with the new count, and rebinds all rows so
    // check marks match the array.
    fun selectItem(pos: Int) {
        selectedPositions?.put(pos, true)
        val title = getSelectedCount().toString() + resources.getString(ApiR.string.action_mode_selected)
        actionMode?.setTitle(title)
        if (adapter != null) {
            adapter?.setSelectedItems(selectedPositions)
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    // The key is deleted rather than set to false so size() stays equal to the number of selected
    // items, which every keyAt loop in this class depends on.
    private fun deselectItem(pos: Int) {
        if (selectedPositions?.get(pos, false)!!) {
            selectedPositions?.delete(pos)
        }
        val title = getSelectedCount().toString() + " " + resources.getString(ApiR.string.action_mode_selected)
        actionMode?.setTitle(title)
        if (adapter != null) {
            adapter?.setSelectedItems(selectedPositions)
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    // Selects every index from 0 to size - 1; an empty or null list selects nothing and leaves the
    // title alone.
    private fun selectAll() {
        if (allPhotoList != null && allPhotoList?.size!! > 0) {
            for (i in allPhotoList?.indices!!) {
                selectedPositions?.put(i, true)
            }
            val title = getSelectedCount().toString() + resources.getString(ApiR.string.action_mode_selected)
            actionMode?.setTitle(title)
            if (adapter != null) {
                adapter?.setSelectedItems(selectedPositions)
                recyclerView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // Empties the selection in place, since the adapter was handed the same array, then rebinds.
    private fun clearSelection() {
        selectedPositions?.clear()
        if (adapter != null) {
            adapter?.setSelectedItems(selectedPositions)
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun getSelectedCount(): Int {
        return selectedPositions?.size() ?: 0
    }

    // Clears the shared action mode reference and, when an adapter exists, switches off its
    // selection flags and empties the selection.
    private fun resetActionMode() {
        actionMode = null
        if (adapter != null) {
            adapter?.setSelectionEnabled(false)
            adapter?.setSelectionMode(false)
            clearSelection()
        }
    }

    // Starts the action mode and selects every item
    private fun startSelectionMode() {
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (adapter != null) {
            adapter?.setSelectionEnabled(true)
            adapter?.setSelectionMode(true)
            selectAll()
        }
    }

    // Enters selection mode without selecting anything, and does nothing if a mode is already
    // running.
    fun startSelectionModeIfNeeded() {
        if (actionMode != null) {
            return
        }
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (adapter != null) {
            adapter?.setSelectionEnabled(true)
            adapter?.setSelectionMode(true)
            if (adapter != null) {
                recyclerView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // Performs the same steps as startSelectionModeIfNeeded.
    fun startActionModeIfNeededPublic() {
        if (actionMode != null) {
            return
        }
        actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(this)
        if (adapter != null) {
            adapter?.setSelectionEnabled(true)
            adapter?.setSelectionMode(true)
            if (adapter != null) {
                recyclerView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /*
      Showing Empty Page Layout
     */

    private fun setZRPMessage() {
        Log.d("checkClickOnBin", "view = $view")
        // Nothing runs before the fragment has a view, which also leaves screenType unset.
        if (view != null) {
            val textEmpty = view?.findViewById<TextView>(R.id.textEmpty)
            // Vault, trash and normal lists each get their own empty-page message.
            if (isPrivate) {
                textEmpty?.text = getString(ApiR.string.import_videos_from_phone_gallery)
            } else {
                if (fromTrash) {
                    textEmpty?.text = getString(ApiR.string.oh_no_there_is_no_photos)
                } else {
                    textEmpty?.text = getString(ApiR.string.cant_display_any_photos_here)
                }
            }
            val imageEmpty = view?.findViewById<ImageView>(R.id.imageEmpty)
            imageEmpty?.setImageResource(ApiR.drawable.empty_list)

            screenType = arguments?.getString("ARG_PARAM_SCREEN_TYPE")
            val zeroPageFir = view?.findViewById<View>(R.id.firstcard)
            val statusEmpty = view?.findViewById<View>(R.id.status_card)

            val whatsappButton = view?.findViewById<View>(ApiR.id.whatsappbutton)
            // "FROM_STATUS" shows the status card and hides the normal first card; any other or
            // missing type does the reverse.
            if (screenType != null && !screenType.isNullOrEmpty() && screenType == "FROM_STATUS") {
                zeroPageFir?.beGone()
                statusEmpty?.beVisible()
            } else {
                zeroPageFir?.beVisible()
                statusEmpty?.beGone()
            }

            // The button inside the empty page launches the app named by openWhatsapp.
            if (whatsappButton != null) {
                whatsappButton.onClick {
                    openWhatsapp()
                }
            }


        }
    }

    // Repeats the add-button setup from onCreateView; before a view exists the button lookup is
    // null and nothing is shown.
    private fun setupVaultAddButton() {
        if(context is GalleryVaultActivity){
            val value = view
                val fab: FloatingActionButton? = value?.findViewById(R.id.addMoreImages)
            try {
                fab?.setImageResource(ApiR.drawable.ic_add_black_18dp) }
            catch (e:Exception){}
            if (fab != null) {
                fab.show()
                fab.setOnClickListener {
                    setVaultUnlocked()
                    AlbumSelectImage.startAlbumActivity(context as GalleryVaultActivity, PrefKeys.privateType, 1001)
                }
                }
        }
    }

    private fun showProgressDialog() {
        // Creates, shows and makes cancelable a dialog only while the field is still null.
        if (progressDialog == null) {
            Log.d("aksajkajsbcbjhds", "u-1")
            progressDialog = context?.let { AppProgressDialog(it) }
            progressDialog?.show()
            progressDialog?.setCancelable(true)
            progressDialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun dismissProgressDialog() {
        // Dismisses only while ThemeUtils reports the host activity alive; the field is kept.
        if (progressDialog != null && ThemeUtils.getActivityIsAlive(activity)) {
            Log.d("aksajkajsbcbjhds", "u-2")
            progressDialog?.dismiss()
        }
    }

    // Used by refresh paths: with permission it loads and enables the menu, otherwise it asks for
    // permission.
    private fun checkPermissionAndLoad() {
        if (context?.checkPermission() == true) {
            showProgressDialog()
            loadMedia(this)
            setHasOptionsMenu(true)
        } else {
            Log.d("checkClickOnBin", "Bin 7")
            context?.requestPermissions()
        }
    }

    // Observers are tied to the owner passed in; every caller passes this fragment.
    private fun loadMedia(viewLifecycleOwner: LifecycleOwner)
    {
        viewModel = ViewModelProvider(this)[MediaStoreViewModel::class.java]
        // Status mode needs Android R or later and a folder path containing ".Statuses"; for
        // example a path ending in "Media/.Statuses" on R gives true, and on older versions it is
        // always false.
        isStatusesFolder = isR() && !TextUtils.isEmpty(folderPath) && folderPath?.contains(".Statuses") == true

        // Branch order decides the source: trash directory first, then the fixed statuses path,
        // then bucket images when onlyHidden is false, and only then the media-type query.
        if (fromTrash) {
            viewModel?.loadAllImagesAndVideos(FileUtils.getTrashDir(context))
                ?.observe(viewLifecycleOwner) { mediaData ->
                    loadDataList(mediaData)
                }
        } else if (isStatusesFolder){
            viewModel?.loadWhatsappBucketImages("com.whatsapp/WhatsApp/Media/.Statuses")
                ?.observe(viewLifecycleOwner) { mediaData ->
                    loadDataList(mediaData)
                }
        } else if (!onlyHidden) {
            viewModel?.loadAllBucketImages(bucketIds)
                ?.observe(viewLifecycleOwner) { mediaData ->
                    loadDataList(mediaData)
                }
        }  else {

            // mediaType 0 passes bucketIds to the query; 2 and any other value pass null buckets.
            when (mediaType) {

                0 -> {
                    mimeType = FILE_MIME_TYPE.IMAGE
                    viewModel?.loadAllMediaType(
                        bucketIds, false, onlyHidden, FILE_MIME_TYPE.IMAGE, folderPath)
                        ?.observe(viewLifecycleOwner) { mediaData ->
                            loadDataList(mediaData)
                        }
                }

                2 -> {
                    mimeType = FILE_MIME_TYPE.AUDIO
                    viewModel?.loadAllMediaType(null, false, onlyHidden, FILE_MIME_TYPE.IMAGE, folderPath)
                        ?.observe(viewLifecycleOwner) { mediaData ->
                            loadDataList(mediaData)
                        }
                }

                else -> {
                    mimeType = FILE_MIME_TYPE.VIDEO
                    viewModel?.loadAllMediaType(null, false, onlyHidden, FILE_MIME_TYPE.IMAGE, folderPath)
                        ?.observe(viewLifecycleOwner) { mediaData ->
                            loadDataList(mediaData)
                        }
                }
            }
        }
    }

    // Non-empty data is copied off the main thread, and the adapter is rebuilt on the main thread
    // only while the activity is alive. A new adapter is created on every load, so selection state
    // on the old one is dropped.
    private fun loadDataList(mediData: List<MediaStoreData>?)
    {
        if (mediData != null && mediData.isNotEmpty()) {
            recyclerView?.beVisible()
            executeOnBackGroundThread {
                val items = ArrayList(mediData)
                executeOnUiThread {
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        allPhotoList = items
                        // The layout manager is rebuilt with the current columnCount so a changed
                        // column setting takes effect on reload.
                        recyclerView?.layoutManager = WrappableGridLayoutManager(activity, columnCount)
                        adapter = PhotoListAdapter(requireActivity(), listener, this, allPhotoList, mimeType)
                        recyclerView?.adapter = adapter
                        runLayoutAnimation()
                        updateEmptyState(allPhotoList)
                    }
                }
            }
        } else {
            recyclerView?.beGone()
        }

        // The swipe spinner stops only for refreshes started through onRefresh; the steps after it
        // run straight away, without waiting for the background copy.
        if (isRefreshing) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout?.isRefreshing = false
                isRefreshing = false
            }
        }

        updateDeleteMenuItem()
        updateEmptyState(mediData)
        dismissProgressDialog()
    }

    // With rows, the empty page is hidden and an interstitial may be loaded; without rows, the
    // empty page is shown, the host's ad is hidden and a native ad is loaded into the empty layout
    // if present.
    private fun updateEmptyState(data: List<MediaStoreData>?) {
        if (data != null && data.size > 0) {
            emptyView?.beGone()
            recyclerView?.beVisible()
            // The interstitial is requested only when opened from a recent notification, for
            // non-premium users, inside PhotoAlbumDetailActivity.
            if (fromRecentNotification == true && ThemeUtils.isNotPremiumUser() && activity != null
                && activity is PhotoAlbumDetailActivity) {
                (activity as PhotoAlbumDetailActivity).loadInterstitialAd()
            }
        } else {
            emptyView?.beVisible()
            recyclerView?.beGone()
            if (activity != null && activity is PhotoAlbumDetailActivity) {
                (activity as PhotoAlbumDetailActivity).hideAd()
            }
            val nativeAdContainer = view?.findViewById<RelativeLayout>(ApiR.id.native_ads)
            if (nativeAdContainer != null) {
                loadNativeAd(nativeAdContainer)
            }
        }
    }

    private fun updateDeleteMenuItem() {
        // A null list counts as 0 rows, so select-all is hidden before the first load.
        gridMenuItem?.isVisible = (allPhotoList?.size ?: 0) > 0
    }

    // Loads the fall-down layout animation, rebinds every row and schedules the animation for the
    // next layout; runCatching ignores any failure.
    private fun runLayoutAnimation() {
        runCatching {
            val controller = AnimationUtils.loadLayoutAnimation(context, ApiR.anim.layout_animation_fall_down)
            recyclerView?.layoutAnimation = controller
            if (adapter != null) {
                recyclerView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
            }
            recyclerView?.scheduleLayoutAnimation()
        }
    }

    // Tells the vault activity that the user is leaving on purpose by setting its navigatingAway
    // and suppressReload flags; it does nothing outside GalleryVaultActivity.
    private fun setVaultUnlocked() {
        if (ThemeUtils.getActivityIsAlive(context as AppCompatActivity) && activity is GalleryVaultActivity) {
            (activity as GalleryVaultActivity).navigatingAway = true
            (activity as GalleryVaultActivity?)?.suppressReload = true
        }
    }

    // Asks the system media scanner, through its standard scan-file broadcast, to index the given
    // file.
    private fun scanFile(file: File) {
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = Uri.fromFile(file)
        activity?.sendBroadcast(intent)
    }

    // Returns selected item paths in descending position order. When a selection exists but no
    // path resolves, it shows an error toast and ends action mode; with no selection it returns an
    // empty list silently.
    private fun getSelectedPaths(): ArrayList<String> {
        val paths = ArrayList<String>()
        if (selectedPositions != null && selectedPositions?.size()!! > 0) {
            val orgIndex = ArrayList<Int>()
            val positionCount = selectedPositions?.size()!!
            for (i in 0 until positionCount) {
                orgIndex.add(selectedPositions?.keyAt(i)!!)
            }
            val length = orgIndex.size
            orgIndex.sort()
            orgIndex.reverse()
            for (i in 0 until length) {
                try {
                    allPhotoList?.get(orgIndex[i])?.uri?.let { paths.add(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (paths.size > 0) {
                return paths
            }
            if (ThemeUtils.getActivityIsAlive(activity)) {
                activity?.getString(ApiR.string.no_selected_item_to_share_toast)
                    ?.let { ToastUtils.error(requireActivity(), it, Toast.LENGTH_LONG).show() }
            }
            actionMode?.finish()
        }
        return paths
    }

    private fun createCollage() {
        // Each getSelectedPaths call rebuilds the list. Up to 100 paths are allowed: 0 shows a
        // warning, 1 asks for more images, 2 to 100 open CollageMaker, and 101 or more show the
        // limit warning.
        if (getSelectedPaths().size <= 100) {
            when (getSelectedPaths().size) {
                0 -> {
                    Log.d("sdjhvhchsd", "createCollage: k-1")
                    context?.resources?.getString(ApiR.string.no_selected_image_toast)
                        ?.let { ToastUtils.warning(requireContext(), it).show() }
                }
                1 -> {
                    Log.d("sdjhvhchsd", "createCollage: k-2")
                    ToastUtils.info(
                        requireContext(),
                        requireContext().resources.getString(ApiR.string.select_more_images_collage_toast)
                    ).show()
                }
                else -> {
                    Log.d("sdjhvhchsd", "createCollage: k-3")
                    CollageMaker(context, getSelectedPaths())
                }
            }
        } else {
            Log.d("sjhdcvdsjjdkh", "p = 5")
            context?.resources?.getString(ApiR.string.image_limit_10_collage_toast_new)
                ?.let { ToastUtils.warning(requireContext(), it).show() }
        }
    }

    private fun showDeleteDialog(acticity: Activity?) {
        // The dialog opens only with at least one selected item and a live activity; the title
        // reads "Delete N files".
        if (selectedPositions != null && selectedPositions?.size()!! > 0
            && ThemeUtils.getActivityIsAlive(activity) && acticity != null) {
            val title = resources.getString(ApiR.string.delete) + " " + selectedPositions?.size() + " " +
                    resources.getString(ApiR.string.files)
            val message = resources.getString(ApiR.string.delete_dialog_warning)
            // The boolean from the dialog goes straight to handleDeleteResult together with this
            // fragment.
            DeleteDialog(acticity, title, message) { handleDeleteResult(this, it) }
        }
    }

    private fun shareSelected()
    {
        // Collects selected uris in descending position order; out-of-range positions are printed
        // and skipped.
        if (selectedPositions != null && selectedPositions!!.size() > 0) {
            val orgIndex = ArrayList<Int>()
            val positionCount = selectedPositions?.size() ?: 0
            for (i in 0 until positionCount) {
                selectedPositions?.keyAt(i)?.let { orgIndex.add(it) }
            }

            orgIndex.sort()
            orgIndex.reverse()

            val urisToShare = ArrayList<String>()
            for (pos in orgIndex.indices) {
                try {
                    allPhotoList?.get(orgIndex[pos])?.uri?.let { urisToShare.add(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if(urisToShare.size > 0){
                try {
                    // Status files are shared with shareImagesDirect, other files with
                    // shareImages; any failure shows the protected-photos toast and is logged
                    // through logException.
                    if(isStatusesFolder){
                        MediaUtils.shareImagesDirect(activity, urisToShare)
                    }else{
                        MediaUtils.shareImages(activity, urisToShare)
                    }

                }catch (e:Exception){
                    ToastUtils.error(requireActivity(),requireActivity().resources.getString(ApiR.string.protected_photos_cannot_share_troast) , Toast.LENGTH_LONG).show()
                    Throwable("Error in Multiple image sharrig", e).logException()
                }

            } else {
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    activity?.resources?.getString(ApiR.string.no_selected_item_to_share_toast)
                        ?.let {
                            ToastUtils.error(requireActivity(), it, Toast.LENGTH_LONG).show()
                        }
                }
            }
            // Action mode ends after any share attempt, which also clears the selection.
            actionMode?.finish()
        }
    }

    private fun openWhatsapp(){
        if(activity != null)
        {
            val pm = activity?.packageManager
            try
            {
                // getLaunchIntentForPackage returns null when the package is not installed; the !!
                // then throws and the catch shows the install toast.
                startActivity(pm?.getLaunchIntentForPackage("com.whatsapp")!!)
            }
            catch (e: Exception)
            {
                Toast.makeText(context, "Please install whatsapp app", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Used from the trash menu: selected rows are removed from the list from the highest position
    // down and handed to DeleteMediaTask with both its vault and R flags false, forcing the delete
    // for status folders.
    fun permanentlyDelete()
    {
        if (selectedPositions != null && selectedPositions!!.size() > 0) {
            if (ThemeUtils.getActivityIsAlive(activity)) {
                val itemsToDelete = ArrayList<MediaStoreData>()
                val orgIndex = ArrayList<Int>()
                val positionCount = selectedPositions?.size() ?: 0
                for (i in 0 until positionCount) {
                    selectedPositions?.keyAt(i)?.let { orgIndex.add(it) }
                }

                val length = orgIndex.size

                orgIndex.sort()
                orgIndex.reverse()

                val size = allPhotoList?.size ?: 0

                for (i in 0 until length) {
                    try {
                        val pos = orgIndex[i]
                        if (pos < size) {
                            val item = allPhotoList!![pos]
                            itemsToDelete.add(item)
                            allPhotoList?.removeAt(orgIndex[i])
                        }
                    } catch (e: Exception) {

                    }
                }

                if (itemsToDelete.size > 0) {
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        DeleteMediaTask(activity, this, itemsToDelete, false, false).setForceDelete(
                            this.isStatusesFolder
                        )
                            .execute(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }

                actionMode?.finish()
                if (adapter != null) {
                    recyclerView?.recycledViewPool?.clear()
                    adapter?.setMediaList(allPhotoList)
                }
                // Unlike handleDeleteResult, no toast is shown; the empty page is rechecked
                // directly because the trash list may now be empty.
                needsRefresh = true
                notifyMediaChanged()
                updateEmptyState(allPhotoList)
            }
        }
    }

    // Runs on a background thread and does nothing, not even the callback, without a selection.
    // Each selected row is removed from the list through a main-thread post, its file is copied to
    // the restore folder, and the successful ones are deleted from the trash.
    fun restoreTheItems(callback: (Boolean) -> Unit) {
        executeOnBackGroundThread {
            if (getSelectedItems() != null && getSelectedItems()?.size()!! > 0) {
                val itemsToRestore = ArrayList<MediaStoreData>()
                val orgIndex = ArrayList<Int>()
                val list = getSelectedItems()
                if (list != null) {
                    for (i in 0 until list.size()) {
                        val key = list.keyAt(i)
                        val `object` = list.valueAt(i)
                        val originalIndex = getSelectedItems()?.indexOfKey(key)
                        orgIndex.add(getSelectedItems()?.keyAt(originalIndex!!)!!)
                    }
                }
                orgIndex.sort()
                orgIndex.reverse()
                val size = allPhotoList?.size
                for (i in 0 until orgIndex.size) {
                    try {
                        val pos = orgIndex[i]
                        // A null list makes size!! throw inside the try, so that position is
                        // skipped.
                        if (pos < size!!) {
                            val item = allPhotoList?.get(pos)!!
                            itemsToRestore.add(item)
                            executeOnUiThread {
                                // The size is checked again on the main thread because the list
                                // may have changed between posting and running.
                                if (pos < (allPhotoList?.size ?: 0)) {
                                    allPhotoList?.removeAt(pos)
                                    adapter?.notifyItemRemoved(pos)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                val restored = ArrayList<MediaStoreData>()
                for (item in itemsToRestore) {
                    // The file is wrapped in a content uri from the app's FileProvider; the
                    // authority string must match a provider declared for the app.
                    val uriForFile = FileProvider.getUriForFile(
                        requireActivity(),
                        "collagemaker.photoeditor.postcreator.provider",
                        File(Uri.parse(item.uri).toString())
                    )
                    val copied = FileUtils.copyUriToFile(
                        context,
                        uriForFile,
                        getPathForRestoreItems(requireContext()) + "/" + item.uri.getFileNameFromPath()
                    )
                    // Items whose copy fails are skipped, so they are neither scanned nor removed
                    // from the trash.
                    if (copied == null) continue
                    restored.add(item)
                    val restoredPath = getPathForRestoreItems(requireContext()) + "/" + item.uri.getFileNameFromPath()
                    scanFile(File(restoredPath))
                }
                // Only restored items are deleted from their trash location; then the list reloads
                // and the callback gets true on the main thread.
                MediaUtils.deleteMediaList(context, isStatusesFolder, restored, null, false, false)
                executeOnUiThread {
                    onRefresh()
                    callback(true)
                }
            }
        }
    }

    private fun notifyMediaChanged()
    {
        // Sends the "com.gallery.updateVideoAlbum" broadcast, only while the activity is alive.
        if(ThemeUtils.getActivityIsAlive(activity))
        {
            val refresh = Intent()
            refresh.action = "com.gallery.updateVideoAlbum"
            activity?.sendBroadcast(refresh)
        }
    }

    fun showDeleteDurationDialog() {
        // The stored duration defaults to 30 days; only 3, 7, 15, 30 or 40 check a box, so any
        // other stored value shows the sheet with nothing checked.
        val days = context?.getSharedPrefs()?.getInt("DELETE_TRASH_ITEMS_TIME", 30)
        deleteDurationDialog = BottomSheetDialog(requireContext(), R.style.BootomSheetDialogTheme)
        // A new sheet view is inflated on every call instead of reusing the lazy binding, and the
        // dialog field is replaced each time.
        val sheetView = layoutInflater.inflate(R.layout.btm_sheet_delete_duration, null)
        deleteDurationDialog?.setContentView(sheetView!!)
        deleteDurationDialog?.show()
        when (days) {
            3 -> sheetView?.findViewById<CheckView>(R.id.three_days_checkbox)?.setChecked(true)
            7 -> sheetView?.findViewById<CheckView>(R.id.seven_days_checkbox)?.setChecked(true)
            15 -> sheetView?.findViewById<CheckView>(R.id.fifteen_days_checkbox)?.setChecked(true)
            30 -> sheetView?.findViewById<CheckView>(R.id.thirt_days_checkbox)?.setChecked(true)
            40 -> sheetView?.findViewById<CheckView>(R.id.forty_days_checkbox)?.setChecked(true)
        }
        sheetView?.findViewById<ImageView>(R.id.close_btm_layout_delete_duration)
            ?.setOnClickListener { deleteDurationDialog?.dismiss() }
        // Each row saves its day count and closes the sheet; the checkboxes are not updated before
        // it closes.
        sheetView?.findViewById<RelativeLayout>(R.id.three_days)
            ?.setOnClickListener { saveTrashDuration(3) }
        sheetView?.findViewById<RelativeLayout>(R.id.seven_days)
            ?.setOnClickListener { saveTrashDuration(7) }
        sheetView?.findViewById<RelativeLayout>(R.id.fifteen_days)
            ?.setOnClickListener { saveTrashDuration(15) }
        sheetView?.findViewById<RelativeLayout>(R.id.thirty_days)
            ?.setOnClickListener { saveTrashDuration(30) }
        sheetView?.findViewById<RelativeLayout>(R.id.forty_days)
            ?.setOnClickListener { saveTrashDuration(40) }
    }

    private fun saveTrashDuration(days: Int) {
        val prefs = context?.getSharedPrefs()
        // apply() writes the preference asynchronously; the next showDeleteDurationDialog reads
        // the new value from the same preferences.
        prefs?.edit()?.putInt("DELETE_TRASH_ITEMS_TIME", days)?.apply()
        deleteDurationDialog?.dismiss()
    }

}
