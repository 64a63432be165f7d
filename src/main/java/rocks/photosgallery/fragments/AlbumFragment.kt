/*
 * Shows the device's albums in a list or grid above a horizontal strip of recent photos, and wires
 * header buttons to search, sorting, editing, collage, status and trash screens. In
 * onActivityCreated, if checkPermission passes, it opens a progress dialog and observes the view
 * model's album and image LiveData. Album emissions fill AlbumItemRecyclerViewAdapter and are
 * re-sorted with the stored "sort type" preference; image emissions are sorted by name on a
 * background thread and then fill the recent strip. Media permission flags are recomputed on a
 * background coroutine at view creation and on every resume, and they drive the "add more images"
 * action and the empty-state branches. The host activity must implement both listener interfaces,
 * or onAttach throws.
 */
package rocks.photosgallery.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.view.RecentMediaAdapter
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.TrashActivity
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.CreateAlbum
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.TakePersistablePermission
import com.ixrovel.photosgallery.databinding.AlbumFragmentItemListBinding
import com.ixrovel.photosgallery.databinding.AlbumFragmentItemListNewBinding
import com.ixrovel.photosgallery.databinding.HeaderBarBinding
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.BottomSheetUtils
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.PermissionContacts
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.Sort
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.androidr.StorageHelper
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.getColorFromAttr
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.showSortByBottomSheet
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.ixrovel.ui.HomeActivity
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rocks.PremiumPackScreenNot
import rocks.photosgallery.FullScreenPhotos
import rocks.photosgallery.LoadFragmentActivity
import rocks.photosgallery.PhotoAlbumDetailActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [AlbumFragment.OnAlbumInteractionListener] and
 * [AlbumFragment.OnPermissionMissingListener] interfaces.
 */
class AlbumFragment : BridgeBaseFragment() {
    /**
     * Span count for the album grid. It starts at 3, onCreate replaces it with the
     * ARG_COLUMN_COUNT argument, and onCreateView replaces it with the stored "column" preference
     * when it is above 1. updateAdapter passes the final value to setSpanCount.
     */
    private var columnCount = 3
    private var interactionListener: OnAlbumInteractionListener? = null
    private var permissionMissingListener: OnPermissionMissingListener? = null
    /**
     * Recent images from the last getImages emission, copied so they can be sorted in place by
     * name off the main thread; null before the first emission and after a null emission.
     */
    private var mediaList: MutableList<MediaStoreData>? = null

    /**
     * Null until the first run of checkMediaPermissionState's coroutine finishes, then true or
     * false. It is written on Dispatchers.Default and read on the main thread; updateRecentPhotos
     * tests it with == true and != true, so null behaves like false.
     */
    private var hasMediaPermission: Boolean? = null
    /**
     * Set to true only when READ_MEDIA_VISUAL_USER_SELECTED is granted and a context is present.
     */
    private var hasPartialMediaAccess: Boolean? = null

    /**
     * Set to true in onActivityCreated on API 29 and above; it stays false otherwise.
     */
    private var isScopedStorageDevice: Boolean = false
    private var dataPending = false


    /**
     * Each binding is inflated on first access through the fragment's layoutInflater and then kept
     * for the fragment's whole life, so repeated onCreateView calls return the same root view
     * instance.
     */
    private val albumBindingLazy = lazy { AlbumFragmentItemListBinding.inflate(layoutInflater) }

    private val albumNewBindingLazy = lazy { AlbumFragmentItemListNewBinding.inflate(layoutInflater) }

    /**
     * Only its click listeners are set in this class, all of them in onActivityCreated.
     */
    private val headerBarBindingLazy = lazy { HeaderBarBinding.inflate(layoutInflater) }

    private val albumBinding: AlbumFragmentItemListBinding
        get() = albumBindingLazy.value

    private val headerBarBinding: HeaderBarBinding
        get() = headerBarBindingLazy.value

    /**
     * Replaced by showProgressDialog whenever no dialog is showing, dismissed when album data
     * arrives, and set to null in onDetach and onDestroy.
     */
    private var progressDialog : AppProgressDialog? = null

    /**
     * Created by the first album emission and reused afterwards; showSortBottomSheet and sortList
     * do nothing to the grid while it is null.
     */
    private var adapter: AlbumItemRecyclerViewAdapter? = null

    private var albumRecyclerView: RecyclerView? = null
    /**
     * Assigned only in the main-thread part of checkMediaPermissionState, so it is null until that
     * coroutine has run once.
     */
    private var addMoreImagesLayout: LinearLayout? = null

    /**
     * Scoped to this fragment, so the same view model survives configuration changes for as long
     * as the fragment does.
     */
    private val mediaStoreViewModel by viewModels<MediaStoreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Global flag that is set here and never cleared by this class.
        ThemeUtils.IS_ALBUM_SCREEN = true
        loadColumnCountArgument()

    }

    /**
     * When there are no arguments, the default of 3 stays. When arguments exist but lack the key,
     * getInt returns 0; columnCount becomes 0 and onCreateView then builds a plain
     * LinearLayoutManager.
     */
    private fun loadColumnCountArgument() {
        arguments?.getInt(ARG_COLUMN_COUNT)?.also { count ->
            columnCount = count
        }
    }

    /**
     * Returns without registering anything if the activity is not alive or the fragment is not
     * added. Every caller passes the fragment itself as the owner, so the observers follow the
     * fragment's lifecycle rather than the view's.
     */
    private fun observeAlbumData(viewLifecycle: LifecycleOwner) {
        if (!ThemeUtils.getActivityIsAlive(activity) || !isAdded) return

        // Every album emission goes to onAlbumDataLoaded, which also closes the progress dialog.
        mediaStoreViewModel.getAlbums(false).observe(viewLifecycle) { response ->
            onAlbumDataLoaded(response)
        }

        // Every image emission goes to onPhotoDataLoaded, which feeds the recent-photos strip.
        mediaStoreViewModel.getImages(null, 50).observe(viewLifecycle) { response ->
            onPhotoDataLoaded(response)
        }
    }

    /**
     * The bottom holder is shown only when at least one album arrived. Example: an empty or null
     * list hides it, but it is still passed to updateAdapter, and the dialog is still dismissed.
     */
    private fun onAlbumDataLoaded(data: MutableList<AlbumModel>?) {
        if (!data.isNullOrEmpty()) {
            albumBinding.recentHeader.bottomHolder.beVisible()
        } else {
            albumBinding.recentHeader.bottomHolder.beGone()
        }
        updateAdapter(data)
        dismissProgressDialog()
    }

    /**
     * Takes a mutable copy first so that DialogUtils.sortMediaByName can reorder it in place.
     */
    private fun onPhotoDataLoaded(response: List<MediaStoreData>?) {
        mediaList = response?.toMutableList()

        // The sort runs off the main thread. The view update is posted back and skipped if the
        // fragment has been removed in the meantime.
        executeOnBackGroundThread {
            mediaList?.let {
                DialogUtils.sortMediaByName(it)
            }
            Log.d("asjhgjhdgcsdc", "size = " +mediaList?.size)
            executeOnUiThread {
                if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                    updateRecentPhotos(mediaList)
                }

            }
        }
    }
    /**
     * Chooses one of three outcomes from the list and the permission flag. An empty list with
     * permission shows the empty view and leaves the strip as it was. An empty list with
     * permission false or still unknown hides the empty view, the strip and the top holder, and
     * calls showPremiumPrompt. A non-empty list shows the strip and fills its adapter.
     */
    private fun updateRecentPhotos(mRecentList: List<MediaStoreData>?) {
        val emptyImageList = view?.findViewById<LinearLayout>(R.id.empty_photo_list)
        if (mRecentList.isNullOrEmpty() && hasMediaPermission == true) {
            emptyImageList?.isVisible = true
            return
        } else if (mRecentList.isNullOrEmpty() && hasMediaPermission != true) {
            // Reached whenever hasMediaPermission is false or still null. Example: an empty list
            // that arrives before the permission coroutine finishes takes this branch.
            emptyImageList?.isVisible = false
            permissionMissingListener?.showPremiumPrompt()
            albumBinding.recentHeader.rvRecentPhotos.beGone()
            albumBinding.recentHeader.topHolder.beGone()
            return
        }

        emptyImageList?.isVisible = false
        albumBinding.recentHeader.rvRecentPhotos.isVisible = true
        albumBinding.recentHeader.topHolder.isVisible = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            albumBinding.recentHeader.rvRecentPhotos.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }
        // A new horizontal layout manager is set on every call, even when the adapter is reused.
        albumBinding.recentHeader.rvRecentPhotos.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


        // The first non-empty list creates the adapter together with its click listener. Later
        // calls only pass the new list to setRecentList, so the listener built here stays in
        // place.
        if (albumBinding.recentHeader.rvRecentPhotos.adapter == null) {
            albumBinding.recentHeader.rvRecentPhotos.adapter =
                RecentMediaAdapter(
                    null,
                    mRecentList, object : RecentMediaAdapter.OnRecentItemClickListener {
                        override fun onRecentItemClick(mediaStoreData: List<MediaStoreData>?, pos: Int) {
                            Log.d("itemClick", "onClick: click-3")
                            if (!mediaStoreData.isNullOrEmpty() && ThemeUtils.getActivityIsAlive(
                                    activity
                                )
                            ) {
                                // Opens the full-screen viewer on the list the adapter reports,
                                // positioned at the tapped index.
                                FullScreenPhotos.openPhotoViewer(
                                    activity,
                                    FullScreenPhotos::class.java,
                                    mediaStoreData,
                                    pos,
                                    false
                                )
                            }
                        }
                    })
            Log.d("item_tag", "${mRecentList?.size ?: 0} loadRecentFiles: ${albumBinding.recentHeader.rvRecentPhotos}")
        } else {
            // The safe cast yields null if some other adapter type is attached, and then the
            // update is skipped.
            val adapter = albumBinding.recentHeader.rvRecentPhotos.adapter as? RecentMediaAdapter
            if (mRecentList != null) {
                adapter?.setRecentList(mRecentList)
            }
        }

        albumBinding.recentHeader.rvRecentPhotos.isVisible = true
        albumBinding.recentHeader.topHolder.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the lazily inflated root, so this is the first access that inflates
        // albumBinding.
        val view = albumBinding.root


        // If the view is missing, the call throws, the exception is swallowed here, and the
        // layout's own image stays.
        try {
            (view.findViewById<ImageView>(R.id.zrp_z)).setImageResource(com.ixrovel.api.R.drawable.empty_list)
        } catch (e: Exception) {
        }

        // Starts the asynchronous permission check; its results appear only after the layout
        // manager below has been set.
        checkMediaPermissionState()
        albumRecyclerView = albumBinding.albumRv

        // 1 or less gives a plain list. Otherwise the stored "column" preference overrides the
        // count, and the grid is built with that many spans, the same count updateAdapter
        // passes to setSpanCount.
        if (columnCount <= 1) {
            albumRecyclerView?.layoutManager = LinearLayoutManager(context)
        } else {
            // The stored preference is read with the argument count as its default. Example: an
            // argument of 3 and a stored 4 give a four-span grid.
            columnCount = AppThemePrefrences.GetIntSharedPreference(context, "column", columnCount)
            albumRecyclerView?.layoutManager = GridLayoutManager(context, columnCount)
        }

        // The remote-config lookup runs off the main thread, and only the view change is switched
        // to Main. The banner shows unless the flag disables it. runCatching also absorbs requireActivity failing
        // once the fragment is detached.
        lifecycleScope.launch(Dispatchers.Default) {
            runCatching {

                    if(RemotConfigUtils.disableAiBanner(requireActivity())){
                        withContext(Dispatchers.Main) {
                            albumBinding.mBannerOfAi.beGone()
                        }
                    } else{
                        withContext(Dispatchers.Main) {
                            albumBinding.mBannerOfAi.beVisible()
                        }
                    }

            }

        }
        // runCatching absorbs requireActivity failing if the banner is tapped after the fragment
        // is detached.
        albumBinding.mBannerOfAi.setOnClickListener {

            runCatching {
                HomeActivity.launch(requireActivity())
            }

        }


        return view
    }

    // Checks the media permissions off the main thread, then shows the "add more images" action on the main thread
    private fun checkMediaPermissionState() {

            // A new CoroutineScope is created on each call, from onCreateView and from every
            // onResume, independent of the fragment's lifecycleScope.
            CoroutineScope(Dispatchers.Default).launch {

                // The == true comparison makes a missing context count as not granted instead of
                // null.
                hasPartialMediaAccess =
                    context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true

                // On API 33 and above, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be
                // granted. Example: images granted but video denied gives false, and so does
                // access to selected photos only. Lower versions test READ_EXTERNAL_STORAGE alone.
                hasMediaPermission = when {
                    is34() || is33() -> {
                        context?.let {
                            ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) == PackageManager.PERMISSION_GRANTED
                        } == true && context?.let {
                            ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) == PackageManager.PERMISSION_GRANTED
                        } == true
                    }
                    else -> {
                        context?.let {
                            ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        } == true
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    addMoreImagesLayout = albumBinding.recentHeader.addMoreImages
                    // The cast cannot fail, because hasMediaPermission was assigned a non-null
                    // Boolean just above in the same coroutine.
                    if (hasMediaPermission as Boolean) {
                        addMoreImagesLayout?.visibility = View.GONE
                    } else {
                        addMoreImagesLayout?.visibility = View.VISIBLE
                    }
                    // This listener replaces the one onResume sets, once this coroutine reaches
                    // the main thread.
                    addMoreImagesLayout?.setOnClickListener {
                        Log.d("shjdchjdsc", "click - 2 ")
                        requestMediaPermission()
                    }
                }
            }

        }
    /**
     * The order is: language, storage flag, global activity reference, then data loading. Loading,
     * the progress dialog and the options menu happen only when checkPermission passes; otherwise
     * only showPremiumPrompt is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ThemeUtils.setLanguage(context)
        Log.d("hnhdfjbvhjd","onActivityCreated:  chal rha hai = "+this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isScopedStorageDevice = true
        }
        // Stores the hosting activity in the process-wide ActivityHolder; this class never sets it
        // back to null.
        ActivityHolder.setCurrentActivity(activity)
        if (context?.let { checkPermission(it) } == true) {
            Log.d("mndcsdnds", "55 >>")
            showProgressDialog()
            observeAlbumData(this)
            // The options menu is enabled only on this permission-granted path, or later through
            // the refresh item.
            setHasOptionsMenu(true)
        } else {

            Log.d("mndcsdnds", " 4 >>")
            permissionMissingListener?.showPremiumPrompt()


        }

        // The search action opens AlbumFilterActivity.
        albumBinding.recentHeader.search.setOnClickListener {
            Log.d("kmjsdbcjsd","jj = 1")
            startActivity(
                Intent(activity, AlbumFilterActivity::class.java)
            )
        }

        // Both sort buttons open the same bottom sheet: false for the name button and true for the
        // date button.
        albumBinding.recentHeader.byAlphaBate.setOnClickListener {
            showSortBottomSheet(false)
        }
        albumBinding.recentHeader.byDateSort.setOnClickListener {
            showSortBottomSheet(true)
        }
        // Toggles the sort header between visible and gone on each tap.
        albumBinding.recentHeader.filter.setOnClickListener {
            if(albumBinding.recentHeader.sortHeader.isVisible) {
                albumBinding.recentHeader.sortHeader.beGone()
            } else {
                albumBinding.recentHeader.sortHeader.beVisible()
            }
        }
        // Sends a "VIEW_ALL" analytics event, then opens the album detail screen.
        albumBinding.recentHeader.viewAll.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(context,analyticsEventPrefix,"VIEW_ALL")
            PhotoAlbumDetailActivity.launch(context)

        }

        // When isR() is true, a non-empty path from StorageHelper is required. An empty path sends
        // the user to TakePersistablePermission instead of the statuses screen; otherwise the
        // screen opens directly.
        headerBarBinding.waStatusAb.setOnClickListener {
            if (isR()) {
                if(!TextUtils.isEmpty(StorageHelper.getWhatsappNewPath(requireActivity()))){
                    LoadFragmentActivity.startWithFragment(requireActivity(), "STATUSES_VIDEOS")
                    FirebaseAnalyticsUtils.sendEvent(requireContext(),"${analyticsEventPrefix}SCREEN_STATUSES", analyticsEventPrefix)
                }else{
                    startActivity(Intent(activity, TakePersistablePermission::class.java))
                }
            }else{
                LoadFragmentActivity.startWithFragment(requireActivity(), "STATUSES_VIDEOS")
                FirebaseAnalyticsUtils.sendEvent(requireContext(),"${analyticsEventPrefix}SCREEN_STATUSES", analyticsEventPrefix)
            }
        }
        // These two bindings are optional, so the safe calls skip wiring when a layout lacks them.
        headerBarBinding.editAb?.setOnClickListener {
            SelectImageActivity.startPickImage(requireActivity(), 0)
            FirebaseAnalyticsUtils.sendEvent(activity, "${analyticsEventPrefix}SCREEN_EDIT", analyticsEventPrefix)
        }
        headerBarBinding.mFreeStyleAb?.setOnClickListener {
            SelectImageActivity.startCollage(activity, 0, "FREE_STYLE_COLLAGE")
            FirebaseAnalyticsUtils.sendEvent(requireContext(),"${analyticsEventPrefix}COLLAGE_FREE_STYLE",analyticsEventPrefix)
        }
        headerBarBinding.collageAb.setOnClickListener {
            SelectImageActivity.startCollage(activity, 0, "COLLAGE")
            FirebaseAnalyticsUtils.sendEvent(requireContext(),"${analyticsEventPrefix}COLLAGE",analyticsEventPrefix)
        }
        // Each of these four buttons opens the image picker with its own category string and sends
        // a matching prefixed analytics event.
        headerBarBinding.mFilter.setOnClickListener {
            Log.d("justChecking","from 8")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "FILTER")
            FirebaseAnalyticsUtils.sendEvent(activity, "${analyticsEventPrefix}EDIT_FILTER" , analyticsEventPrefix)
        }
        headerBarBinding.neons.setOnClickListener {
            Log.d("justChecking","from 9")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "NEONS")
            FirebaseAnalyticsUtils.sendEvent(activity, "${analyticsEventPrefix}EVENT_NEONS" , analyticsEventPrefix)
        }
        headerBarBinding.sticker.setOnClickListener {
            Log.d("justChecking","from 10")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "STICKER")
            FirebaseAnalyticsUtils.sendEvent(activity, "${analyticsEventPrefix}EVENT_STICKER" , analyticsEventPrefix)
        }
        headerBarBinding.backGround.setOnClickListener {
            Log.d("justChecking","from 11")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "BACKGROUND")
            FirebaseAnalyticsUtils.sendEvent(activity, "${analyticsEventPrefix}EVENT_BACKGROUND" , analyticsEventPrefix)
        }
    }

    /**
     * The choice is saved under "sort type" before it is applied, and updateAdapter reads the same
     * key on the next load, so the order persists. Nothing is re-sorted while the adapter has no
     * list.
     */
    private fun showSortBottomSheet(sortByDate: Boolean) {
        activity?.let {
            it.showSortByBottomSheet(object : BottomSheetUtils.OnSortByListener {
                override fun onSortList(sort: Sort?) {
                    AppThemePrefrences.SetSharedPreference(context, "sort type", sort?.name)
                    if (adapter?.getMValues() != null) {
                        sortList(sort, adapter?.getMValues())
                    }
                }
            }, sortByDate)
        }
    }

    /**
     * Resets both sort buttons to the theme's primary text color, so that sortList can then color
     * only the active one with select_yellow.
     */
    private fun applyTextColors() {
        val colorPrimary = context?.getColorFromAttr(com.ixrovel.api.R.attr.textcolorprimarycustom)
        colorPrimary?.let {
            albumBinding.recentHeader.byAlphaBate.setTextColor(it)
            albumBinding.recentHeader.byDateSort.setTextColor(it)
        }
    }
    /**
     * Sorts a copy of the given list on a background thread, then hands that copy to the
     * adapter.
     */
    private fun sortList(sort: Sort?, mutableList: MutableList<AlbumModel>?) {
        applyTextColors()
        // The copy shadows the parameter, so the adapter's current list is not reordered on a
        // background thread while the grid is still drawing it.
        val mutableList = mutableList?.toMutableList()

        when (sort) {
            // Newest first is sortAlbumsByDate followed by a reverse, while oldest first uses
            // sortAlbumsByDate unchanged. The helper's own order is therefore treated as oldest
            // first.
            Sort.DATE_NEWEST_FIRST -> {

                    executeOnBackGroundThread {
                        mutableList?.let { DialogUtils.sortAlbumsByDate(it) }
                        mutableList?.reverse()
                        executeOnUiThread {
                            if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                // Cleared views are not reused for the reordered list; the list is
                                // swapped only if the fragment is still attached.
                                albumRecyclerView?.recycledViewPool?.clear()
                                adapter?.updateListAndNotify(mutableList)
                                albumBinding.recentHeader.byDateSort.setTextColor(ContextCompat.getColor(requireContext(),com.ixrovel.api.R.color.select_yellow))
                            }
                        }
                    }

            }
            Sort.DATE_OLDEST_FIRST -> {
                    executeOnBackGroundThread {
                        mutableList?.let { DialogUtils.sortAlbumsByDate(it) }
                        executeOnUiThread {
                            if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                albumRecyclerView?.recycledViewPool?.clear()
                                adapter?.updateListAndNotify(mutableList)
                                albumBinding.recentHeader.byDateSort.setTextColor(ContextCompat.getColor(requireContext(),
                                    com.ixrovel.api.R.color.select_yellow))
                            }
                        }
                    }

            }
            // A to Z uses sortAlbumsByName as it stands, and Z to A reverses the same result.
            Sort.FILE_NAME_A_TO_Z -> {

                    executeOnBackGroundThread {
                        DialogUtils.sortAlbumsByName(mutableList)
                        executeOnUiThread {
                            if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                albumRecyclerView?.recycledViewPool?.clear()
                                adapter?.updateListAndNotify(mutableList)
                                albumBinding.recentHeader.byAlphaBate.setTextColor(ContextCompat.getColor(requireContext(),com.ixrovel.api.R.color.select_yellow))
                            }
                        }
                    }

            }
            Sort.FILE_NAME_Z_TO_A -> {

                    executeOnBackGroundThread {
                        DialogUtils.sortAlbumsByName(mutableList)
                        mutableList?.reverse()
                        executeOnUiThread {
                            if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                albumRecyclerView?.recycledViewPool?.clear()
                                adapter?.updateListAndNotify(mutableList)
                                albumBinding.recentHeader.byAlphaBate.setTextColor(ContextCompat.getColor(requireContext(),com.ixrovel.api.R.color.select_yellow))
                            }
                        }

                    }

            }
            else -> {
                // A null sort, or any other value, leaves the list as it is.
                Log.d("@sort", "sortBy: invalid sort")
            }
        }
    }

    /**
     * The list is first shown in the order it arrived and then replaced with the sorted copy once
     * the background sort finishes.
     */
    @Suppress("DEPRECATION")
    private fun updateAdapter(mutableList: MutableList<AlbumModel>?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            albumRecyclerView?.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }

        // Only the first emission creates the adapter and attaches it with interactionListener;
        // later emissions refresh the existing one.
        if (adapter == null) {
            adapter =
                AlbumItemRecyclerViewAdapter(
                    mutableList,
                    interactionListener
                )
                Log.d("sdkdbcjhd","in-if = " + adapter + ", mRecyclerView = " + albumRecyclerView + "  SIZE = " +mutableList?.size + ", mListener = "+interactionListener + ", DATA = " +mutableList + ", ")
            albumRecyclerView?.adapter = adapter
        } else {
            albumRecyclerView?.recycledViewPool?.clear()
            adapter?.updateListAndNotify(mutableList)
            dataPending = false
        }

        // The stored name defaults to DATE_NEWEST_FIRST. Sort.valueOf throws on an unknown name,
        // and runCatching then leaves the list unsorted. Example: a stored "FILE_NAME_Z_TO_A"
        // gives a reversed name sort.
        kotlin.runCatching {
            val sortBy = AppThemePrefrences.GetSharedPreference(context, "sort type", Sort.DATE_NEWEST_FIRST.name)
            sortList(Sort.valueOf(sortBy), mutableList)
        }

        // Applied on every emission, after the list has been set.
        adapter?.setSpanCount(columnCount)
    }

    /**
     * Uses request code 120, like every permission request in this class. Because the activity is
     * passed to ActivityCompat.requestPermissions, the result goes to the activity's callback.
     */
    private fun requestMediaPermission() {
        // API 34 asks for images and video plus selected-photos access, API 33 for images and
        // video, and older versions for WRITE_EXTERNAL_STORAGE.
        if (is34()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ), 120
                )
            }
        } else if (is33()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ), 120
                )
            }
        } else {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 120
                )
            }
        }
    }

    fun requestReadPermission() {

        activity?.let {
                if (is34()) {
                    activity?.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            ), 120
                        )
                    }
                } else if(is33()) {
                    // On API 33, and below it, EasyPermissions shows the read_extrenal rationale
                    // string before asking for the matching PermissionContacts set.
                    EasyPermissions.requestPermissions(it,
                        resources.getString(com.ixrovel.api.R.string.read_extrenal),120,
                        *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33)
                } else {
                    EasyPermissions.requestPermissions(it,
                        resources.getString(com.ixrovel.api.R.string.read_extrenal),120,
                        *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE)
                }
        }

    }

    /**
     * Public entry point for re-observing; observeAlbumData also checks that the fragment is
     * added.
     */
    fun reloadAlbums() {
        if (ThemeUtils.getActivityIsAlive(activity)) {
            observeAlbumData(this)
        }
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the results to EasyPermissions with this fragment as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("hnhdfjbvhjd","reachable = "+requestCode+", "+"resultCode = "+resultCode+", data = "+data)
        // Only a canceled result for request code 3456 reloads the albums; every result still
        // reaches super.
        if (requestCode == 3456 && resultCode == Activity.RESULT_CANCELED) {
            Log.d("hnhdfjbvhjd","reachable 222")
            if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                Log.d("hnhdfjbvhjd","reachable 2")

                observeAlbumData(this)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The host must implement both interfaces. Each failing check throws immediately, so a host
     * that implements only one of them cannot attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAlbumInteractionListener) {
            interactionListener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
        if (context is OnPermissionMissingListener) {
            permissionMissingListener = context
        } else {
            throw RuntimeException(
                "$context must implement OnListFragmentInteractionListener or OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Rechecks permissions on every resume, so a permission granted outside the app updates the
     * add-more action when the user returns.
     */
    override fun onResume() {
        Log.d("jhkhfgfjkh", "gg-1")
        checkMediaPermissionState()
        // Sets a listener on the view left from an earlier check, if there is one. The coroutine
        // started just above later replaces it with requestMediaPermission.
        addMoreImagesLayout?.setOnClickListener {
            Log.d("shjdchjdsc", "click - 1 ")
            requestReadPermission()
        }
        super.onResume()
    }

    /**
     * The permission listener is dropped on detach, while interactionListener is kept until
     * onDestroy.
     */
    override fun onDetach() {
        dismissProgressDialog()
        progressDialog = null
        super.onDetach()
        permissionMissingListener = null
    }

    override fun onDestroy() {
        dismissProgressDialog()
        progressDialog = null

        super.onDestroy()
        interactionListener = null
    }


    /**
     * Inflates through the activity's menu inflater and hides the create-album item whenever isR()
     * is true.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.album_fragment_menu, menu)

        if (isR()) {
            val withMenu = menu.findItem(R.id.action_create_album)
            withMenu?.isVisible = false
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_premium -> {
                // Premium users get no action, but the item is still reported as handled.
                if (!ThemeUtils.isPremiumAllAccess()) {
                    activity?.let {
                       PremiumPackScreenNot.launch(it, true)
                    }
                }
                true
            }
            // Repeats the onActivityCreated loading path. Without permission it calls the
            // library's requestPermissions with the context.
            R.id.action_refresh -> {
                if (context?.let { checkPermission(it) } == true) {
                    showProgressDialog()
                    observeAlbumData(this)
                    setHasOptionsMenu(true)
                } else {
                    Log.d("mndcsdnds", "HJKL")
                    context?.let { currentContext -> requestPermissions(currentContext) }
                }
                true
            }
            R.id.action_create_album -> {
                CreateAlbum.createAlbumActivity(context)
                true
            }
            R.id.trash_album -> {
                startActivity(Intent(context, TrashActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds and shows a new dialog unless one is already showing, so a later refresh shows the
     * spinner again after onAlbumDataLoaded dismissed the previous one.
     */
    private fun showProgressDialog() {
        // The != true test also covers a null dialog. If getActivity gives null, no dialog is
        // created and progressDialog becomes null.
        if (progressDialog?.isShowing != true) {
            progressDialog = context?.getActivity()?.let { AppProgressDialog(it) }
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        // Dismisses only a dialog that is showing while the activity is still alive.
        if (progressDialog?.isShowing == true && ThemeUtils.getActivityIsAlive(activity)) {
            progressDialog?.dismiss()
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnAlbumInteractionListener {
        /**
         * The listener is handed to AlbumItemRecyclerViewAdapter; this class calls none of these
         * methods itself.
         */
        fun onAlbumSelected(item: AlbumModel)


        fun onViewAllRequested()

        fun onAddPhotosRequested()


        fun onRefreshRequested()
    }

    /**
     * Called when the permission check fails in onActivityCreated, and when the recent list is
     * empty without media permission.
     */
    interface OnPermissionMissingListener {
        fun showPremiumPrompt()
    }


    /**
     * Process-wide holder for the last activity passed in from onActivityCreated.
     */
    object ActivityHolder {

        /**
         * Holds a strong reference to the activity until a later setCurrentActivity call replaces
         * it.
         */
        private var currentActivity: Activity? = null

        @JvmStatic
        fun getCurrentContext(): Context? {
            return currentActivity
        }

        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity
        }
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the count under ARG_COLUMN_COUNT, which loadColumnCountArgument reads back in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(columnCount: Int): AlbumFragment {
            return AlbumFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
        }
    }

    // analytics
    private val analyticsEventPrefix = "ALBUM_FRAGMENT_EVENT"


}
