/*
 * Shows the device's photos in a two-column grid with a slide-up album list, and sends the tapped
 * photo on according to how the screen was launched. The companion starters put extras into the
 * intent, onCreate reads them into fields, and then loads albums and all images through
 * MediaStoreViewModel. Each loaded list replaces the grid adapter. A single tap reaches
 * onMediaImageItemSelected, which opens the edit, crop or resize screen or returns the Uri to the
 * caller; in multi-select mode the done button hands the shared selection map to openCollage. On a
 * notification launch, unless it came through the carousel, an interstitial may play before the
 * next screen and back goes to a splash screen instead of the caller.
 */
package com.dorrelin.imageeditor.background

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import toast.ToastUtils as StyledToast

import com.dorrelin.crop.CropImageViewActivity
import com.dorrelin.imageeditor.R.anim as AnimRes
import com.dorrelin.imageeditor.R.drawable as DrawableRes
import com.dorrelin.imageeditor.EditImageActivity
import id.zelory.compressor.ResizeActivity
import com.dorrelin.imageeditor.R.id as IdRes
import com.dorrelin.imageeditor.R.layout as LayoutRes
import com.dorrelin.imageeditor.R.string as StringRes
import com.dorrelin.imageeditor.base.BaseAdActivity
import com.dorrelin.utils.PathUtils
import com.dorrelin.freestylecollage.FreeStyleCollageActivity
import collage.CollageMaker
import com.google.android.gms.ads.AdListener
import com.ixrovel.datalibrary.adapter.AlbumAdapter
import com.ixrovel.datalibrary.adapter.ImageHolderRecyclerView
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.Interface.OnMediaItemSelected
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.EditModel
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.ui.AppProgressDialog

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.File

class SelectImageActivity : BaseAdActivity(), OnMediaItemSelected {
    private lateinit var viewModel: MediaStoreViewModel
    /**
     * Set only by startImageSicker and read only in onActivityResult for request code 70, where it
     * makes the activity return a file Uri instead of routing the photo on.
     */
    private var imageSicker:Boolean=false
    /**
     * Holds the value stored under the "PICK_IMAGE_TO_EDIT" key: "PICK_IMAGE_TO_EDIT", "CROP" or
     * "RESIZE". With any other value, including null, the tapped Uri is returned to the caller.
     */
    private var pickAction: String? =null
    /**
     * Passed unchanged to the edit screen as "category" when it is not empty.
     */
    private var category: String? =null
    /**
     * A non-empty value marks a notification launch. It triggers the ad load, the title lookup
     * through EditModel, the "LANDING_VALUE" extra on every forwarded intent, and the splash route
     * in onBackPressed.
     */
    private var notification: String?=null
    /**
     * When true, it cancels the notification-only ad load and back route, and is forwarded as
     * "from_carousel".
     */
    private var fromCarousel: Boolean = false
    // Collage launches (startCollage) pick several photos, then open the collage screen.
    private var multiSelect = false
    /**
     * "BACK" sends the selection back as a result, and "FREE_STYLE_COLLAGE" picks the free-style
     * screen. Any other value opens CollageMaker.
     */
    private var screenName: String? = null
    // Paths the collage already holds when the picker is reopened with launchWithPaths.
    private var existingPaths: ArrayList<String>? = null
    /**
     * The same map instance goes to every ImageHolderRecyclerView built below, so it outlives
     * album switches. openCollage reads its values.
     */
    private val multiSelected = HashMap<String, MediaStoreData>()
    /**
     * When the edit screen returns RESULT_OK under this code, onActivityResult finishes this
     * picker with RESULT_OK too.
     */
    val editRequestCode = 100

    /**
     * A new dialog is made for each load and dismissed once that load's list reaches the grid.
     */
    private var progressDialog: AppProgressDialog?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the views created afterwards inflate with
        // it.
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)

        imageSicker=intent?.getBooleanExtra("imageSicker",false)!!

        pickAction = intent?.getStringExtra("PICK_IMAGE_TO_EDIT")
        category = intent?.getStringExtra("category")
        notification = intent?.getStringExtra("Notification")

        fromCarousel = intent?.getBooleanExtra("from_carousel", false) ?: false
        multiSelect = intent?.getBooleanExtra("multi_select", false) ?: false
        screenName = intent?.getStringExtra("screen_name")
        existingPaths = intent?.getStringArrayListExtra("imagePaths")

        // The edit-screen interstitial is preloaded only for notification launches that did not
        // come through the carousel. The analytics event records whether the device was online at
        // that moment.
        if(!TextUtils.isEmpty(notification) && !fromCarousel){

            loadInterstitialAdEditAd(StringRes.interstitial_ad_unit_id_for_notification)

            if (ThemeUtils.isDeviceOnline(this)) {
                FirebaseAnalyticsUtils.sendEventWithValue(this,"NOTIFICATION_INTERSTITIAL_AD","SELECT_PHOTO_EDIT_AND_CROP","ONLINE")
            } else {
                FirebaseAnalyticsUtils.sendEventWithValue(this,"NOTIFICATION_INTERSTITIAL_AD","SELECT_PHOTO_EDIT_AND_CROP","OFFLINE")
            }

        }

        // The toolbar header is shown only when the model for this notification value has a
        // non-empty title. Otherwise the whole edit-photo layout is hidden.
        val model = EditModel.setModelLendingValue(notification)

        setContentView(LayoutRes.activity_set_other_image_back_ground)
        if (model == null || model.title.isNullOrEmpty()) {
            findViewById<RelativeLayout>(IdRes.edit_photo_layout)?.beGone()
        } else {
            findViewById<TextView>(IdRes.toolbarText)?.text = model.title
            findViewById<RelativeLayout>(IdRes.edit_photo_layout)?.beVisible()
        }

        // Toolbar icon acts as back
        findViewById<ImageView>(IdRes.iconToolbar)?.setOnClickListener {  onIconToolbarClicked(it) }

        // The album list observer stays active for the activity's lifecycle. Every new album list
        // rebuilds the album adapter.
        viewModel = ViewModelProvider(this).get(MediaStoreViewModel::class.java)
        viewModel
            .getAlbums(true).observe(this,
                Observer {
                    showAlbumList(it)
                })

        // Passing null buckets loads images from all albums, so the grid first shows everything.
        loadAlbumImages(null)
        setListener()

        // Dark mode wins. Otherwise the remote-config light-theme flag picks the light bottom bar.
        // The album list's top-rounded background is the same for light and default.
        nightMode(this) { isNightMode ->
            if (isNightMode) {
                findViewById<RelativeLayout>(IdRes.bottomHolder)?.setBackgroundResource(DrawableRes.bottom_nav_rounded_corner_dark)
                findViewById<RecyclerView>(IdRes.rv_albums)?.setBackgroundResource(DrawableRes.rectangle_round_top_corner_dark)
            }else if (RemotConfigUtils.getLightThemeValue(this)) {
                findViewById<RelativeLayout>(IdRes.bottomHolder)?.setBackgroundResource(DrawableRes.bottom_light_nav_rounded_corner)
                findViewById<RecyclerView>(IdRes.rv_albums)?.setBackgroundResource(DrawableRes.rectangle_round_top_corner)
            } else {
                findViewById<RelativeLayout>(IdRes.bottomHolder)?.setBackgroundResource(DrawableRes.bottom_nav_rounded_corner)
                findViewById<RecyclerView>(IdRes.rv_albums)?.setBackgroundResource(DrawableRes.rectangle_round_top_corner)
            }
        }

    }

    private fun onIconToolbarClicked(view: View) {
       onBackPressed()
    }

    /**
     * The span lookup reads rv_images' current adapter at each call, not the one present when the
     * manager was built, so it stays correct after the adapter is swapped.
     */
    private fun createGridLayoutManager(context: Context): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 0 and 1 take the full row
                val viewType: Int? =
                    findViewById<RecyclerView>(IdRes.rv_images).adapter?.getItemViewType(position)
                // With two spans, a header-type row (0 or 1) fills the width, while a photo takes
                // half of it. If there is no adapter yet, viewType is null and the item gets one
                // span.
                return if (viewType == 0 || viewType == 1) 2 else 1
            }
        }

        return layoutManager
    }


    /**
     * Without media permission, only the permission request is made. Nothing is loaded and no
     * dialog is shown.
     */
    private fun loadAlbumImages(buckets: Array<String>?) {
        if (checkPermission(this)) {
            progressDialog=AppProgressDialog(this)
            progressDialog?.show()
            viewModel.loadAllBucketImages(buckets)
                .observe(this,
                    Observer {
                        showAlbumImages(it)
                    })
            } else {
            requestPermissions(this)
        }
    }


    /**
     * The adapter gets the list even when it is null. A list from several albums is sorted newest
     * first.
     */
    private fun showAlbumImages(list: List<MediaStoreData>?) {
        val list = list?.toMutableList()
        list.sortLastModifyDate()
        findViewById<RecyclerView>(IdRes.rv_images).layoutManager =
            createGridLayoutManager(this)
        // Each adapter gets the multiSelect flag, this activity as the tap and album callback, and
        // the shared selection map.
        findViewById<RecyclerView>(IdRes.rv_images).adapter = ImageHolderRecyclerView(multiSelect, list, this, multiSelected, null, this)
        progressDialog?.dismiss()
        // Must run after the adapter is attached, because the animation replays by notifying that
        // adapter.
        animateImageList()

    }

    private fun loadImagesFromAlbum(album: String) {
        if (checkPermission(this)) {
            progressDialog=AppProgressDialog(this)
            progressDialog?.show()

            // Loads only image MIME types from the named album. The two false flags and the null
            // first argument are passed as the view model expects.
            viewModel.loadAllMediaType(
                null, false, false, FILE_MIME_TYPE.IMAGE, album)
               .observe(this,
                   Observer {
                       showImageList(it)
                   })
        } else {
            requestPermissions(this)
        }
    }

    /**
     * Unlike showAlbumImages, this list goes to the adapter unsorted.
     */
    private fun showImageList(list: List<MediaStoreData>?) {
        findViewById<RecyclerView>(IdRes.rv_images).layoutManager =
            createGridLayoutManager(this)
        findViewById<RecyclerView>(IdRes.rv_images).adapter = ImageHolderRecyclerView(multiSelect, list, this, multiSelected, null, this)
        progressDialog?.dismiss()
        animateImageList()
    }

    private fun showAlbumList(list: List<AlbumModel>?) {
        findViewById<RecyclerView>(IdRes.rv_albums)
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This activity is also the adapter's listener, so album taps come back through the
        // onMediaAlbumSelected overloads and onMediaAlbumSelectedPath.
        findViewById<RecyclerView>(IdRes.rv_albums).adapter = AlbumAdapter(list, this)
    }

    private fun openCropActivity(uri: Uri?) {
        // The ad plays only if one is already loaded and the remote-config click flag is on. The
        // crop screen then opens from onAdClosed, so it appears only after the ad is dismissed.
        if (checkInterstitialAd() && RemotConfigUtils.getNotificationEditShowOnClickValue(this)) {
            showLoadedAnyInstAd(object : AdListener() {
                override fun onAdClosed() {
                    val intent = Intent(applicationContext, CropImageViewActivity::class.java)
                    if(uri!=null)
                        // A null uri still opens the crop screen, just without an image extra.
                        intent.putExtra(EditImageActivity.EXTRA_IMAGE, uri.path)

                    intent.putExtra("fromfs",true)
                    if (!notification.isNullOrEmpty()) {
                        intent.putExtra("LANDING_VALUE", notification)
                    }
                    if (fromCarousel) intent.putExtra("from_carousel", true)
                    // Request code 10 has no branch in onActivityResult, so the crop screen's
                    // result does not finish this picker.
                    startActivityForResult(intent, 10)
                }
            })
        } else {
            val intent = Intent(applicationContext, CropImageViewActivity::class.java)
            if(uri!=null)
                intent.putExtra(EditImageActivity.EXTRA_IMAGE, uri.path)
            intent.putExtra("fromfs",true)
            if (!notification.isNullOrEmpty()) {
                intent.putExtra("LANDING_VALUE", notification)
            }
            if (fromCarousel) intent.putExtra("from_carousel", true)
            startActivityForResult(intent, 10)
        }
    }

    private fun openEditActivity(uri: Uri, category: String?) {
        // Unlike crop, the edit ad also requires a notification launch. Either path builds the
        // same intent.
        if (checkInterstitialAd() && !TextUtils.isEmpty(notification) && RemotConfigUtils.getNotificationEditShowOnClickValue(this)) {
            showLoadedAnyInstAd(object : AdListener() {
                override fun onAdClosed() {
                    try {
                        val intent = Intent(this@SelectImageActivity, EditImageActivity::class.java).apply {
                            putExtra(EditImageActivity.EXTRA_PATH, uri.path)
                            putExtra("EDIT_REQUEST_FROM_SELECT_IMAGE_ACTIVITY", "EDIT_REQUEST_FROM_SELECT_IMAGE_ACTIVITY")
                            if (!category.isNullOrEmpty()){
                                putExtra("category", category)
                            }
                            if (!notification.isNullOrEmpty()) {
                                putExtra("LANDING_VALUE", notification)
                            }
                            if (fromCarousel) putExtra("from_carousel", true)
                        }
                        startActivityForResult(intent, editRequestCode)
                    } catch (e: Exception) {
                        logException(Throwable("Error in edit photo",e))
                    }

                }
            })
        } else {
            try {
                val intent = Intent(this@SelectImageActivity, EditImageActivity::class.java).apply {
                    putExtra(EditImageActivity.EXTRA_PATH, uri.path)
                    putExtra("EDIT_REQUEST_FROM_SELECT_IMAGE_ACTIVITY", "EDIT_REQUEST_FROM_SELECT_IMAGE_ACTIVITY")
                    if (!category.isNullOrEmpty()){
                        putExtra("category", category)
                    }
                    if (!notification.isNullOrEmpty()) {
                        putExtra("LANDING_VALUE", notification)
                    }
                    if (fromCarousel) putExtra("from_carousel", true)
                }
                startActivityForResult(intent, editRequestCode)
            } catch (e: Exception) {
                logException(Throwable("Error in edit photo",e))
            }

        }
    }

    private fun animateImageList() {
        try {
            val controller =
                AnimationUtils.loadLayoutAnimation(baseContext, AnimRes.layout_animation_fall_down)
            findViewById<RecyclerView>(IdRes.rv_images)?.layoutAnimation = controller
            // The layout animation plays on the next layout pass, and notifyDataSetChanged forces
            // that pass. Any failure here is swallowed, so the list simply shows without
            // animation.
            findViewById<RecyclerView>(IdRes.rv_images).adapter?.notifyDataSetChanged()
            findViewById<RecyclerView>(IdRes.rv_images)?.scheduleLayoutAnimation()
        }catch (ignored:Exception){
        }

    }

    private fun toggleAlbumList(
        view: View
    ) {
        // The overlay's visibility is the only state for the album list. GONE means closed, so a
        // tap opens it and flips the arrow up.
        if (findViewById<FrameLayout>(IdRes.album_frame_layout).visibility == View.GONE) {
            val animation = AnimationUtils.loadAnimation(baseContext, AnimRes.push_up_in)
            findViewById<FrameLayout>(IdRes.album_frame_layout).animation = animation
            findViewById<FrameLayout>(IdRes.album_frame_layout).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(IdRes.recent_album).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableRes.ic_arrow_drop_up_black_24dp,
                0
            )
        } else {
            hideAlbumList()
        }
    }

    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    private fun onAlbumOverlayClicked(
        view: View
    ) {
        // Hide Album list when the overlay is clicked.
        hideAlbumList()
    }

    private fun setListener() {
        // The done button gets a listener only in multi-select mode. Otherwise taps on it do
        // nothing.
        if (multiSelect) findViewById<View>(IdRes.multi_select_done)?.setOnClickListener { openCollage() }

        // The label starts with the down arrow to match the album list, which starts hidden.
        findViewById<AppCompatTextView>(IdRes.recent_album).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            DrawableRes.ic_arrow_drop_down_black_24dp,
            0
        )
        findViewById<AppCompatTextView>(IdRes.recent_album).setOnClickListener { view ->
            toggleAlbumList(view)
        }

        findViewById<ImageView>(IdRes.close).setOnClickListener { view ->
            onCloseClicked(view)
        }

        findViewById<FrameLayout>(IdRes.album_frame_layout).setOnClickListener { view ->
            onAlbumOverlayClicked(
                view
            )
        }
    }

    private fun hideAlbumList() {
        // Collapse Album list.
        val animation = AnimationUtils.loadAnimation(
            baseContext,
            AnimRes.push_down_out
        )
        findViewById<FrameLayout>(IdRes.album_frame_layout).animation = animation
        findViewById<FrameLayout>(IdRes.album_frame_layout).visibility = View.GONE
        findViewById<AppCompatTextView>(IdRes.recent_album).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            DrawableRes.ic_arrow_drop_down_black_24dp,
            0
        )
    }

    override fun onMediaAlbumSelectedPath(album: String?) {
        // A null or empty album name loads nothing, but the list still closes.
        if (!TextUtils.isEmpty(album)) {
            album?.let {
                loadImagesFromAlbum(it)
            }
        }
        hideAlbumList()
    }

    override fun onMediaAlbumSelected(buckets: Array<String?>) {
        // Null bucket names are dropped first. For example, [null, "Camera"] loads only "Camera".
        loadAlbumImages(buckets.filterNotNull().toTypedArray())
        hideAlbumList()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping with ViewPump lets its interceptors act on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onMediaImageItemSelected(uri: Uri?) {
        // A null tap is ignored and the picker stays open.
        uri ?: return
        if(pickAction=="PICK_IMAGE_TO_EDIT")
        {
            openEditActivity(uri, category)
        }
        else if (pickAction=="CROP"){
            openCropActivity(uri)
        }
        else if (pickAction=="RESIZE"){
            // Resize is started only when the Uri has a path. The picker stays open underneath.
            uri.path?.let { ResizeActivity.start(this, it) }
        }
        else
        {
            // The activity's own launch intent, with the Uri set as its data, goes back as the
            // result. This is the route for startImageSicker and for launches with no pick action.
            setResult(RESULT_OK,
                intent.setData(uri)
            )
            finish()
        }
    }

    override fun onMediaAlbumSelected(name: String?) {
        findViewById<AppCompatTextView>(IdRes.recent_album).text = name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            // Request code 70 is not started anywhere here, but its result is handled. The
            // returned Uri is turned into a file path with PathUtils.getPathReal, and an empty
            // path leaves imagefile null.
            if (requestCode == 70) {

                val selectedImage: Uri? = data?.data
                val imagePath = PathUtils.getPathReal(this,selectedImage)
                var imagefile: File? = null
                if(!imagePath.isNullOrEmpty()){
                    imagefile = File(imagePath)
                }
                if(imageSicker)
                {
                    // If the file is missing, nothing happens and the picker stays open.
                    if (imagefile != null) {
                        if (imagefile.exists()){
                            val output = Uri.fromFile(imagefile)
                            setResult(RESULT_OK,
                                intent.setData(output)
                            )
                            finish()
                        }

                    }
                }
                else {
                    if(pickAction=="PICK_IMAGE_TO_EDIT"){
                        if (imagefile != null && imagefile.exists()) {

                            openEditActivity(Uri.parse(imagefile.absolutePath), category)

                        } else {
                            StyledToast.error(this, "Error !, Photo is restricted").show()
                            logException(Throwable("Gallery pick issue "))
                        }
                    }
                    else if (pickAction=="CROP"){
                        if (imagefile != null && imagefile.exists()) {

                            openCropActivity(Uri.parse(imagefile.absolutePath))

                        } else {
                            StyledToast.error(this, "Error !, Photo is restricted").show()
                            logException(Throwable("Gallery pick issue "))
                        }
                    }
                    else {
                        // Result code 20 is set first, but if the edit screen later returns OK
                        // under editRequestCode, the finish there replaces it with RESULT_OK.
                        // Unlike the branches above, this one checks only for null, not whether
                        // the file exists.
                        setResult(20,
                            data?.setData(selectedImage)
                        )
                        if (imagefile != null) {
                            openEditActivity(Uri.parse(imagefile.absolutePath), category)
                        }
                    }
                }
            } else if(requestCode == editRequestCode) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // An open album list takes priority: back only closes it.
        if (findViewById<View>(IdRes.album_frame_layout).visibility == View.VISIBLE) {
            hideAlbumList()
        } else {
            if (!TextUtils.isEmpty(notification) && !fromCarousel) {
                // For a notification launch, the splash class is looked up by name and started in
                // a fresh task, which clears this picker and everything under it.
                val intent = Intent(this, Class.forName("rocks.photosgallery.appbase.PhotoSplash"))
                intent.putExtra("FROM_NOTIFICATION", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                // In the normal case, the entry interstitial is requested before the default back
                // handling closes the picker.
                showLoadedEntryInstAd()
                super.onBackPressed()
            }
        }
    }

    /**
     * Left empty because openCollage reads the shared multiSelected map directly.
     */
    override fun onMultiImageMap(map: HashMap<String, MediaStoreData>) {}

    /** The picked photos go to the free-style or the grid collage screen as file paths. */
    private fun openCollage() {
        val paths = ArrayList(multiSelected.values.map { Uri.parse(it.uri).path ?: it.uri })
        // Reopened from a collage ("BACK"): its earlier paths plus the picked paths go back to it as "imagePaths".
        if (screenName == "BACK") { existingPaths?.let { paths.removeAll(it); paths.addAll(0, it) }; setResult(RESULT_OK, Intent().putStringArrayListExtra("imagePaths", paths)); finish(); return }
        // For the two collage screens, the picker opens the collage without calling finish, so it
        // stays on the back stack.
        if (screenName == "FREE_STYLE_COLLAGE") FreeStyleCollageActivity.launch(this, 0, paths)
        else CollageMaker(this, paths)
    }

    override fun onMediaAlbumSelected(position: Int) {
        // The first entry shows all images
        if (position == 0) {
            // Position 0 reloads every bucket. Other positions only close the list here; their
            // images come through the other selection callbacks.
            loadAlbumImages(null)
            hideAlbumList()
        } else {
            hideAlbumList()
        }
    }

    companion object {

        /** Opens the picker for a collage; screenName is "COLLAGE" or "FREE_STYLE_COLLAGE". */
        fun startCollage(activity: Activity?, requestCode: Int, screenName: String) {
            // A null activity makes the call return without launching anything.
            val intent = Intent(activity ?: return, SelectImageActivity::class.java)
            intent.putExtra("screen_name", screenName)
            intent.putExtra("multi_select", true)
            activity.startActivityForResult(intent, requestCode)
        }

        /** Reopens the picker from a collage with its current paths; see openCollage for "BACK". */
        fun launchWithPaths(activity: Activity?, requestCode: Int, screenName: String, paths: ArrayList<String>?) {
            val intent = Intent(activity ?: return, SelectImageActivity::class.java)
            intent.putExtra("screen_name", screenName)
            intent.putExtra("multi_select", true)
            // A null list is allowed. existingPaths then stays null, and a "BACK" result carries
            // only the new picks.
            intent.putStringArrayListExtra("imagePaths", paths)
            activity.startActivityForResult(intent, requestCode)
        }

        fun startPickImage(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectImageActivity::class.java)
            // The value matches the key so that pickAction equals "PICK_IMAGE_TO_EDIT" and a tap
            // opens the edit screen.
            intent.putExtra("PICK_IMAGE_TO_EDIT","PICK_IMAGE_TO_EDIT")
            activity.startActivityForResult(intent, requestCode)
        }

        fun startPickImageForCategory(activity: Activity, requestCode: Int,request:String) {
            val intent = Intent(activity, SelectImageActivity::class.java)
            intent.putExtra("PICK_IMAGE_TO_EDIT","PICK_IMAGE_TO_EDIT")
            // The request string reaches the edit screen as "category" when it is not empty.
            intent.putExtra("category",request)
            activity.startActivityForResult(intent, requestCode)
        }

        /** The tapped photo opens in the crop screen. */
        fun startCropPicker(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectImageActivity::class.java)
            intent.putExtra("PICK_IMAGE_TO_EDIT", "CROP")
            activity.startActivityForResult(intent, requestCode)
        }

        /** The tapped photo opens in the resize screen. */
        fun startResizePicker(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectImageActivity::class.java)
            intent.putExtra("PICK_IMAGE_TO_EDIT", "RESIZE")
            activity.startActivityForResult(intent, requestCode)
        }

        fun startImageSicker(activity: Activity, requestCode: Int,selectedImage:Boolean) {
            val intent = Intent(activity, SelectImageActivity::class.java)
            // No pick action is set, so a tap returns the Uri directly. The flag matters only for
            // the request-code-70 result.
            intent.putExtra("imageSicker",selectedImage)
            activity.startActivityForResult(intent, requestCode)
        }

    }

}
