/*
 * Shows cached sticker images in a 4-column grid built from FilePickerViewModel's image list, and
 * passes adapter events on to the host through StickerFragmentListener. When an image comes back
 * in onActivityResult, it is decoded and scaled to 400 on a background thread, and the scaled
 * bitmap is handed to the host. If saving is enabled and no cached image has identical pixels, the
 * image is also saved to filesDir as "<counter>.png" and added to the adapter. The static
 * loadManage chooses the adapter mode and the grid layout, and cacheCounter names the saved files;
 * both it and saveEnabled are kept in shared preferences. onAttach must find a listener host, and
 * onCreate reads preferences and starts observing before any result arrives.
 */
package com.dorrelin.imageeditor.sticker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.sticker.FilePickerViewModel
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import utils.ImageUtils
import java.io.File
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.jvm.JvmStatic

class ImageStickerFragment : BridgeBaseFragment() , ImageStickerAdapter.StickerSelectionListener {

    private var imageCount = 0L
    private var recyclerView: RecyclerView? = null
    private var firstParam: String? = null
    private var secondParam: String? = null
    private var viewModel: FilePickerViewModel? = null
    /**
     * Holds the last list from the view model, or the list returned by adapter.addImage after a
     * save, so that duplicate checks see newly cached images.
     */
    private var imageList: ArrayList<Uri>? = null
    private var adapter: ImageStickerAdapter? = null
    private var listener: StickerFragmentListener? = null


    /**
     * Mirrors the savedDataKey preference; when false, picked images still reach the host but are
     * not cached.
     */
    private var saveEnabled = true

    private val savedDataKey = "saved_data"

    // Returns false as soon as one cached image matches the given image
    private fun checkUniqueImage(
        arrayList: ArrayList<Uri>?,
        current: String
    ): Boolean {
        // With nothing cached there is nothing to compare, so the image counts as unique.
        if (arrayList.isNullOrEmpty()) return true
        for (item in arrayList) {
            var isEqual: Boolean? = null
            // A cached Uri with a null path fails the !! here; the callers run inside runCatching,
            // so the exception ends that attempt and nothing is saved.
            val decode = ImageUtils.decodeBitmap(item?.path!!)
            if (decode != null) {
                // The candidate is scaled to 400 because saved images were scaled the same way
                // before saving, so a repeat of the same image gives identical pixel bytes.
                val compareToBmp =
                    ImageUtils.scaleBitmap(ImageUtils.decodeBitmap(current), 400)
                isEqual = bitmapsEqual(decode, compareToBmp!!)
            }
            if (isEqual == true) {
                return false
            }

        }

        return true
    }

    /**
     * Compares raw pixel bytes, so a difference in size or config gives buffers of different
     * lengths and a false result; for example, a 400x300 ARGB_8888 bitmap has rowBytes 1600 and
     * fills 480000 bytes.
     */
    private fun bitmapsEqual(bitmap1: Bitmap, bitmap2: Bitmap): Boolean {
        val buffer1 = ByteBuffer.allocate(bitmap1.height * bitmap1.rowBytes)
        bitmap1.copyPixelsToBuffer(buffer1)
        val buffer2 = ByteBuffer.allocate(bitmap2.height * bitmap2.rowBytes)
        bitmap2.copyPixelsToBuffer(buffer2)
        return Arrays.equals(buffer1.array(), buffer2.array())
    }

    /**
     * Builds a new adapter on every call, in the mode given by loadManage, and puts all of the
     * list into it.
     */
    private fun setupAdapter(list: ArrayList<Uri>?) {
        // Creating the ImageStickerAdapter
        adapter = ImageStickerAdapter(
            context, loadManage
        ).apply {
            setSelectionListener(this@ImageStickerFragment)
        }
        adapter?.addImages(list)
        // The span count of 4 must match the 4 hardcoded in StickerSpanSizeLookup, or the first
        // cell would not fill exactly one row.
        var layoutManager = GridLayoutManager(context, 4)

        if (!loadManage) {
            // The full-width first cell is used only when not in manage mode; in manage mode every
            // cell is one column wide.
            layoutManager.spanSizeLookup = StickerSpanSizeLookup()
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

    }

    /**
     * With 4 spans, position 0 fills row one alone, positions 1 to 4 fill row two, and so on.
     */
    class StickerSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                // The first item (position 0) spans all 4 columns
                4
            } else {
                // All other items span 1 column
                1
            }
        }
    }

    override fun onCancel() {
        listener?.onGalleryRequested()
    }

    override fun onSelectionToggled(isSelected: Boolean) {
        saveEnabled = isSelected
        // Also written to preferences so that onCreate restores the choice for later instances.
        AppThemePrefrences.SetBooleanSharedPreference(context, savedDataKey, isSelected)
    }

    override fun onAddClicked() {

        listener?.onCameraRequested()
    }

    fun setImageCount(count: Long) {
        this.imageCount = count
    }

    /**
     * Asks the adapter to cache the given items and, on true, reloads the list in manage mode; if
     * no adapter exists yet, the null result fails the !! check.
     */
    fun deleteImages(deleteAndMangeItem: ArrayList<Uri>?): Boolean? {
        val cacheImagesResult = adapter?.cacheImages(deleteAndMangeItem)
        if (cacheImagesResult!!) {
            refreshImages(cacheImagesResult)
        }
        return cacheImagesResult
    }

    /**
     * Sets the static mode first, because setupAdapter reads it when the observed list is
     * delivered.
     */
    fun refreshImages(isRefresh: Boolean?) {
        loadManage = isRefresh!!
        viewModel?.getImages()?.observe(
            this
        ) { list ->
            setupAdapter(list)
            imageList = list
        }
    }

    fun filterImages(deleteAndMangeItem: ArrayList<Uri>?): Boolean? {
        // Returns null when no adapter has been created yet.
        return adapter?.removeImages(deleteAndMangeItem)
    }

    fun setListener(onFragmentInteractionListener: StickerFragmentListener) {
        this.listener = onFragmentInteractionListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK handles request codes 58 and 59; result code 20 handles only request 58, and
        // resolves the path through ImageUtils.getPathFromUri rather than using the Uri path
        // directly.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    58 -> {
                        val uri = data?.data
                        // Decoding and saving run off the main thread, and every listener or
                        // adapter call is posted back with executeOnUiThread.
                        executeOnBackGroundThread {

                            // Any exception, such as a failed decode or save, is caught here, so
                            // the result is then ignored.
                            runCatching{
                                val file = uri?.path?.let { File(it) }
                                if (file != null && file.exists()) {
                                    val decodeBitmap = ImageUtils.decodeBitmap(file.absolutePath)
                                    if (decodeBitmap != null) {

                                        // The host gets the scaled bitmap before, and apart from,
                                        // the decision on caching.
                                        val scaleBitmap = ImageUtils.scaleBitmap(decodeBitmap, 400)
                                        if (scaleBitmap != null)
                                            executeOnUiThread {
                                                listener?.onStickerCreated(
                                                    scaleBitmap, file.absolutePath
                                                )
                                            }
                                        if (!saveEnabled) {
                                            // Leaves only the runCatching lambda, after the host
                                            // has been notified.
                                            return@runCatching
                                        }

                                        if (checkUniqueImage(imageList, uri?.path!!)) {

                                            // The counter is raised before it names the file, so a
                                            // counter of 7 saves "8.png" and stores 8, and the
                                            // next save after a restart goes on from 8.
                                            cacheCounter = cacheCounter + 1
                                            val scaleBitmap =
                                        ImageUtils.scaleBitmap(decodeBitmap, 400)
                                            val saveBitmapPath = ImageUtils.saveBitmap(
                                                scaleBitmap!!,
                                                "${cacheCounter}.png",
                                                context?.filesDir
                                            )
                                            AppThemePrefrences.SetLongSharedPreference(
                                                context, "cacheImageCounter", cacheCounter
                                            )
                                            executeOnUiThread {
                                                // The background work can finish after the fragment
                                                // has left its activity, so the adapter is touched
                                                // only while both are still alive.
                                                if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                                    // Keeps imageList the same as the adapter, so the
                                                    // next duplicate check includes this image.
                                                    imageList = adapter?.addImage(saveBitmapPath)
                                                }

                                            }


                                        }
                                    }
                                }

                            }


                        }

                    }

                    59 -> {
                        // Reloads the list in non-manage mode, then adopts the counter returned in
                        // the result, defaulting to 0, and stores it; a null Intent fails the !!
                        // check.
                        refreshImages(false)
                        cacheCounter =
                            data?.getLongExtra("cacheImageCounter", 0)!!
                        if (context != null) {
                            AppThemePrefrences.SetLongSharedPreference(
                                context, "cacheImageCounter", cacheCounter
                            )
                        }


                    }
                }
            }

            20 -> {
                if (requestCode == 58) {

                    val uri = data?.data
                    val path = ImageUtils.getPathFromUri(context, uri)
                    // A null or empty resolved path leaves file null, so nothing happens.
                    val file = if (!TextUtils.isEmpty(path)) File(path) else null

                    if (file != null && file.exists()) {
                        executeOnBackGroundThread {
                            runCatching {
                                val decodeBitmap = ImageUtils.decodeBitmap(file.absolutePath)
                                val scaleBitmap = ImageUtils.scaleBitmap(decodeBitmap, 400)
                                if (scaleBitmap != null) {
                                    executeOnUiThread {
                                        listener?.onStickerCreated(
                                            scaleBitmap, file.absolutePath
                                        )
                                    }
                                }
                                if (!saveEnabled) {
                                    return@runCatching
                                }

                                // Both branches follow the same steps: notify the host, stop if
                                // saving is off, then check for a duplicate, save and add.
                                if (checkUniqueImage(
                                        imageList, file.absolutePath!!
                                    )
                                ) {

                                    cacheCounter = cacheCounter + 1

                                    val scaleBitmap =
                                        ImageUtils.scaleBitmap(decodeBitmap, 400)

                                    val saveBitmapPath = ImageUtils.saveBitmap(
                                        scaleBitmap!!,
                                        "$cacheCounter.png",
                                        context?.filesDir
                                    )

                                    AppThemePrefrences.SetLongSharedPreference(
                                        context, "cacheImageCounter", cacheCounter
                                    )
                                    executeOnUiThread {
                                        if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
                                            imageList = adapter?.addImage(saveBitmapPath)
                                        }

                                    }

                                }

                            }

                        }
                    }
                }
            }


        }


    }

    /**
     * Any host must implement StickerFragmentListener or attaching throws; setListener can replace
     * the listener later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is StickerFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
    }


    companion object {
        /**
         * Static, so the value set by newInstance applies to every later instance until
         * newInstance, refreshImages or the onCreate of a re-created instance changes it.
         */
        private var loadManage = false
        /**
         * Shared by all instances and restored from the "cacheImageCounter" preference in each
         * onCreate, so file names keep counting up across instances.
         */
        var cacheCounter = 0L

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_LOAD_MANAGE = "load_manage"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isLoadManage load manage cached images
         * @return A new instance of fragment ImageStickerFragment.
         */
        @JvmStatic
        fun newInstance(isLoadManage: Boolean): ImageStickerFragment {
            // Must be set before the fragment is created, because setupAdapter reads it when the
            // first image list arrives. The arguments keep it for an instance the system re-creates.
            loadManage = isLoadManage
            return ImageStickerFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_LOAD_MANAGE, isLoadManage) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            firstParam = args.getString(ARG_PARAM1)
            secondParam = args.getString(ARG_PARAM2)
            // A re-created instance takes its mode back from its arguments, with the current
            // static value as the default.
            loadManage = args.getBoolean(ARG_LOAD_MANAGE, loadManage)
        }
        // Saving defaults to on until the user toggles selection.
        saveEnabled = AppThemePrefrences.GetBooleanSharedPreference(context, savedDataKey, true)
        cacheCounter = AppThemePrefrences.GetLongSharedPreference(context, "cacheImageCounter")
        viewModel = ViewModelProvider(this).get(
            FilePickerViewModel::class.java
        )
        // The fragment is the lifecycle owner, so updates stop after it is destroyed, and each
        // list emitted rebuilds the adapter.
        viewModel?.getImages()?.observe(
            this
        ) { list ->
            setupAdapter(list)
            imageList = list

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragment_image_sticker, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that results arriving after detach reach no host.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAdapter sets this only through ?., so a list that arrives before this line does not
        // touch any view.
        recyclerView = view.findViewById(ViewIds.rv_image_sticker)
    }

    /**
     * Implemented by the host activity, which onAttach checks.
     */
    interface StickerFragmentListener {
        fun onStickerSelected(element: Uri?)
        fun onStickerDeleted(delete: Uri?)
        fun onCameraRequested()
        fun onGalleryRequested()
        fun onStickerCreated(scaleBitmap: Bitmap, absolutePath: String?)
    }

    override fun onImageAdded(element: Uri?) {
        listener?.onStickerSelected(element)
    }

    override fun onImageDeleted(delete: Uri?) {
        listener?.onStickerDeleted(delete)
    }

    override fun onBitmapSelected(bitmap: Bitmap, path: String?) {
        // Forwards only while the activity is alive and the fragment is still added.
        if (ThemeUtils.getActivityIsAlive(activity) && isAdded) {
            listener?.onStickerCreated(bitmap, path)
        }
    }

}
