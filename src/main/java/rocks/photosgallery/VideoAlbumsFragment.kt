/*
 * Shows the device's video folders in a list or grid and decides between the folder list, an empty
 * view and a host prompt, based on media permission state. onCreate reads the column count and
 * computes fullAccess, onCreateView picks the layout manager, and onActivityCreated starts loading
 * only when checkPermission passes. loadDataFromModal observes VideoViewModel.loadAlbums, and each
 * emission rebuilds the adapter through loadFolderRecyclerView. onResume re-reads permissions and
 * pushes fullAccess into the current adapter. The host activity must implement
 * FolderInteractionListener and EmptyStateCallback, which onAttach enforces.
 */
package rocks.photosgallery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rocks.PremiumPackScreenNot
import com.ixrovel.TrashActivity
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.datalibrary.videodata.VideoViewModel
import com.ixrovel.photosgallery.R
import app.videolist.VideoListFragment
import com.ixrovel.shop.ShopContextWrapper
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import pub.devrel.easypermissions.EasyPermissions

class VideoAlbumsFragment : BridgeBaseFragment(),VideoListFragment.VideoListHost,EasyPermissions.PermissionCallbacks {
    /**
     * Default is 2 when there are no arguments; a bundle without the key makes getInt return 0,
     * which onCreateView treats as a single-column linear list.
     */
    private var mColumnCount = 2

    private var videoViewModel: VideoViewModel? = null
    private var recyclerView: RecyclerView? = null
    var myVideoFolderRecyclerViewAdapter: MyVideoFolderRecyclerViewAdapter? = null
    private var mListener: FolderInteractionListener? = null
    private var callback: EmptyStateCallback? = null
    /**
     * Holds the last observed LiveData so a reload can detach its observers before subscribing to
     * a new one.
     */
    private var albumsLiveData: LiveData<*>? = null

    private fun getGridLayoutManager(context: Context?): GridLayoutManager {
        val glm = GridLayoutManager(context, mColumnCount)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With mColumnCount 3, a view-type-0 item fills all 3 spans and other items sit three
            // to a row; with no adapter, every position gets 1.
            override fun getSpanSize(position: Int): Int {
                // View type 0 spans the whole row, everything else takes one cell
                return when (myVideoFolderRecyclerViewAdapter?.getItemViewType(position)) {
                    0 -> mColumnCount
                    else -> 1
                }
            }
        }
        return glm
    }


    /**
     * Null until onCreate; given to each new adapter at construction and refreshed on the existing
     * adapter in onResume.
     */
    var fullAccess : Boolean? = null
    /**
     * Set only in onResume, where it decides together with fullAccess whether the host prompt is
     * shown.
     */
    var limitedAccess : Boolean? = null

    private var mProgressDialog: AppProgressDialog? = null
    private fun showLoader() {
        // The old dialog reference is dropped without dismissing it, so callers that may already
        // show one dismiss it first, as onPermissionsGranted does.
        mProgressDialog = null
        mProgressDialog = AppProgressDialog(requireActivity())
        mProgressDialog?.show()
        mProgressDialog?.setCancelable(true)
        mProgressDialog?.setCanceledOnTouchOutside(true)
    }

    private fun dismissLoader() {
        // Skips dismissal when the activity is no longer alive.
        if (mProgressDialog != null && ThemeUtils.getActivityIsAlive(activity)) {
            mProgressDialog?.dismiss()
        }
    }

    private fun loadArguments() {
        arguments?.let {
            mColumnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    private fun loadDataFromModal(lifecycleOwner: LifecycleOwner) {
        // ViewModelProvider scoped to this fragment returns the same VideoViewModel on repeated
        // calls.
        videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        // Without this, each reload from onActivityResult, onPermissionsGranted or
        // setOnDataRefreshListener would add another observer, and every emission would rebuild
        // the adapter once per observer.
        albumsLiveData?.removeObservers(lifecycleOwner)
        val liveData = videoViewModel!!.loadAlbums()
        albumsLiveData = liveData
        // Each emission replaces the adapter instead of updating it, then closes the loader opened
        // before loading.
        liveData.observe(lifecycleOwner) { videoFolderinfo: List<VideoFolderinfo>? ->
            loadFolderRecyclerView(videoFolderinfo)
            dismissLoader()
        }
    }

    private fun loadFolderRecyclerView(data: List<VideoFolderinfo>?) {
        val emptyView: LinearLayout? = view?.findViewById(R.id.empty_photo_list)
        // A null list throws here, so the observed LiveData must deliver a non-null list.
        if (data!!.isNotEmpty()) {
                if(emptyView!=null) emptyView.visibility = View.GONE
                Log.d("ksasbcdbcmxn","data is 1 ==> "+data.size)
            myVideoFolderRecyclerViewAdapter =
                MyVideoFolderRecyclerViewAdapter(requireActivity(), data, mListener,fullAccess) {
                       requestPermission()
                }
        }else{
            myVideoFolderRecyclerViewAdapter = null
            // An empty result shows the empty view only with full access; without it the empty
            // list is treated as a permission gap and the host prompt is shown.
            if(data.isEmpty() && fullAccess == true){
                if(emptyView!=null) emptyView.visibility = View.VISIBLE
            }else{
                if(emptyView!=null) emptyView.visibility = View.GONE
                Log.d("ksasbcdbcmxn","data is 2 ==> "+data.size+" callback=  "+callback)
                callback?.showPremiumPrompt()
            }
        }
        // A null adapter here clears any previous folders from the list.
        recyclerView?.adapter = myVideoFolderRecyclerViewAdapter
    }

  /**
   * All branches use request code 120 and go through the activity, so the result is delivered to
   * the activity rather than to this fragment.
   */
  private fun requestPermission() {
        if (is34()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ), 120
                )
            }
        } else if (is33()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), 120
                )
            }
        } else {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), 120
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setHasOptionsMenu(true)
        // A null context counts as no permission, which sends control to the host prompt without
        // loading.
        if (context?.let { checkPermission(it) } == true) {
            Log.d("ksjsbxjbsax","check permission if con");
            showLoader()
            this@VideoAlbumsFragment.loadDataFromModal(this@VideoAlbumsFragment)
        }else{
            Log.d("ksjsbxjbsax","request permission else con");
            callback?.showPremiumPrompt()
        }
    }

    /**
     * Reloads for any request code and result, as long as the activity is alive.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ThemeUtils.getActivityIsAlive(activity)) {
            loadDataFromModal(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mListener is passed to each adapter; a host missing either interface fails fast here
        // with a RuntimeException.
        if (context is FolderInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
        if (context is EmptyStateCallback) {
           callback = context
        }
        else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener or OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
        // Full access needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO in the first branch, or
        // READ_EXTERNAL_STORAGE otherwise; a null context from ShopContextWrapper yields false in
        // both.
        fullAccess = if(is34() || is33()){
            (ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES)
            } == PackageManager.PERMISSION_GRANTED)&&
                    (ShopContextWrapper.getContext()?.let {
                        ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VIDEO)
                    } == PackageManager.PERMISSION_GRANTED)
        }else{
            ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            } == true
        }
        Log.d("sdcnsjdbc", "oncreate: $fullAccess")

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates through the activity's menu inflater, not the one passed in.
        activity?.menuInflater?.inflate(R.menu.video_album_fragment_menu_new, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("sdjkfsdf","how much time this is calling")
        return onCreateView(inflater.inflate(R.layout.fragment_videofolder_list, container, false))
    }

    /**
     * Any column count of 1 or less gives a linear list; larger counts use the grid with
     * full-width view-type-0 rows.
     */
    private fun onCreateView(view: View?): View? {
        recyclerView = view?.findViewById(R.id.list)
        if (mColumnCount <= 1) {
            recyclerView?.layoutManager = LinearLayoutManager(context)
        } else {
            recyclerView?.layoutManager = getGridLayoutManager(context)
        }
        return view
    }

    override fun onDestroy() {
        dismissLoader()
        mProgressDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Clearing the host references keeps the fragment from holding the detached activity.
        super.onDetach()
        mListener = null
        callback = null
    }

    /**
     * The VideoListHost callbacks do nothing here.
     */
    override fun openVideo(info: VideoFileInfo) {}
    override fun notifyListChanged() {}
    override fun showVideoList(itemList: List<VideoFileInfo>, position: Int) {}
    override fun playVideos(videos: List<VideoFileInfo>, pos: Int, fromStatus: Boolean) {}

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The premium item is consumed even when ThemeUtils reports full premium access and
        // nothing is launched.
        if (item.itemId == R.id.action_premium) {
            if(!ThemeUtils.isPremiumAllAccess()) {
                activity?.let {
                    PremiumPackScreenNot.launch(it, true)
                }
            }
                return true
        }else if (item.itemId == R.id.trash) {
            startActivity(Intent(context, TrashActivity::class.java))
            // Logs the trash visit to analytics after starting TrashActivity.
            FirebaseAnalyticsUtils.sendEventWithParameter(activity,"VIDEO_ALBUM","TRASH","TRASH")
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Dismissing first avoids leaving the earlier dialog on screen when showLoader replaces
        // the reference.
        dismissLoader()
        showLoader()
        loadDataFromModal(this)
    }

    private var mInterstitialAd : InterstitialAd? = null

    override fun onResume() {
        Log.d("sdcnsjdbc","onResume: "+fullAccess)
        // Recomputed on every resume so that permissions changed in system settings take effect
        // without recreating the fragment.
        this.fullAccess = if(is34() || is33()){
            (ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES)
            } == PackageManager.PERMISSION_GRANTED)&&
                    (ShopContextWrapper.getContext()?.let {
                        ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_VIDEO)
                    } == PackageManager.PERMISSION_GRANTED)
        }else {
            ShopContextWrapper.getContext()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            } == true
        }

        // A null context compares null with PERMISSION_GRANTED and gives false.
        this.limitedAccess = ShopContextWrapper.getContext()?.let {
            ContextCompat.checkSelfPermission(
                it, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } == PackageManager.PERMISSION_GRANTED
        // The prompt appears only when neither full nor user-selected access is held; limited
        // access alone does not trigger it.
        if(limitedAccess == false && fullAccess == false){
            callback?.showPremiumPrompt()
        }

        // Updates the existing adapter in place; a later emission builds a new adapter with the
        // value current at that time.
        myVideoFolderRecyclerViewAdapter?.fullAccess = fullAccess
        super.onResume()

    }

    /**
     * Called from onActivityCreated without permission, for an empty list without full access, and
     * from onResume when no media access is held.
     */
    interface EmptyStateCallback{
        fun showPremiumPrompt()
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface FolderInteractionListener {
            fun onFolderSelected(item: VideoFolderinfo?)
    }

    fun setOnDataRefreshListener() {
        if (ThemeUtils.getActivityIsAlive(activity)) {
            // Any exception from reloading is swallowed, so callers see no failure and the list
            // keeps its previous content.
            try {
                this.loadDataFromModal(this)
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        private const val ARG_COLUMN_COUNT = "column-count"

        @JvmField
        val IMAGE_PICK_REQUEST_CODE = 1002

        @JvmStatic
        fun newInstance(
            columnCount: Int,
            empty: String?,
            zoomin: Any?, quickRefreshView: Boolean, playStoreReview: Boolean
        ): VideoAlbumsFragment {
            val fragment = VideoAlbumsFragment()
            val args = Bundle()
            // Only the column count goes into the arguments; loadArguments reads it back in
            // onCreate.
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }

    }
}
