/*
 * Builds the background panel of an image editor: a vertical list of background categories fed by
 * a view model, plus horizontal rows of blur radii and color swatches. Taps are forwarded to an
 * outside BackgroundListener, which must be assigned before onCreate, because each adapter takes
 * the listener when it is first built. onCreate subscribes to the backgrounds and runs the view
 * setup, and results from other screens come back through onActivityResult under three request
 * codes. The blur row switches between the bitmap given through setBitmap and one the user picks,
 * tracked by the adapter's categoryIndex.
 */
package com.dorrelin.bg

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.api.base.BaseFragment
import com.ixrovel.datalibrary.imageloader.ImageLoader
import com.ixrovel.shop.PostViewModel
import app.resources2.PostViewModelFactory2 as PostViewModelFactory
import com.ixrovel.shop.repository.PostRepository
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.linearLayout
import com.ixrovel.themelibrary.logException
import listener.ImageSelectionListener
import java.io.File
import adapter.BlurBackgroundAdapter
import app.color.background.ColorAdapter
import app.databinding2.BackgroundFragmentBinding

class BackgroundFragment : BaseFragment() {

    companion object {
        fun newInstance(): BackgroundFragment = BackgroundFragment()
    }

    /**
     * Combines the three callback sets so that one object serves the image list, the blur row and
     * the color row.
     */
    interface BackgroundListener :
        ImageSelectionListener,
        BlurBackgroundAdapter.Listener,
        ColorAdapter.ColorSelectListener

    private val binding by lazy {
        BackgroundFragmentBinding.inflate(
            layoutInflater
        )
    }
    private var listName: String? = null
    /**
     * Built on first use with the value listener holds at that moment, so assigning listener later
     * does not reach this adapter or the other two.
     */
    private val backgroundImageAdapter by lazy { BackgroundImageAdapter(listener) }
    private val colorBackgroundAdapter by lazy { ColorAdapter(context, listener) }
    private val blurBackgroundAdapter by lazy { BlurBackgroundAdapter(context, listener, null) }
    /**
     * The editor's own image, kept so handleImageClick can restore it after a picked image was
     * used.
     */
    private var bitmap: Bitmap? = null
    private val viewModel: PostViewModel by viewModels {
        PostViewModelFactory(PostRepository())
    }

    var listener: BackgroundListener? = null

    /**
     * A getter, so each read reruns the whole setup; onCreate reads it once for that effect.
     */
    private val initViews: RecyclerView
        get() = with(binding) {
            imageDataList.apply {
                linearLayout(
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = backgroundImageAdapter
            }
            // An empty or missing preference falls back to "modern". The label shows the resulting
            // list name.
            listName = AppThemePrefrences.GetSharedPreference(context, "listName")
            if (TextUtils.isEmpty(listName)) {
                listName = "modern"
                binding.colorListName.text = "modern"
            }
            binding.colorListName.text = listName
            // Loads the swatches for the stored list; a result under code 55 replaces them later.
            colorBackgroundAdapter.loadColors(listName)

            binding.blurBgRecyclerView.apply {
                linearLayout(RecyclerView.HORIZONTAL, false)
                adapter = blurBackgroundAdapter
            }

            binding.colorBgRecyclerView.apply {
                linearLayout(RecyclerView.HORIZONTAL, false)
                adapter = colorBackgroundAdapter
            }
        }

    private fun observeBackgrounds() {
        // Each new list from the view model replaces the contents of the category list.
        viewModel.getAllBackgrounds().observe(this) {
            backgroundImageAdapter.submitList(it)
        }
    }

    fun clearSelection() {
        // -1 selects no blur item.
        blurBackgroundAdapter.setSelectedPosition(-1)
    }

    /** The radius of the selected blur item, 0 when none. */
    val blurProgress: Int
        get() = blurBackgroundAdapter.selectedRadius

    /** Whether an image the user picked (not the collage's own) is the blur source. */
    fun isBitmapSelected() = blurBackgroundAdapter.categoryIndex == -2

    /** Marks a shop category opened from outside the panel as the current one. */
    fun selectBackgroundUrl(categoryId: String?) {
        backgroundImageAdapter.findCategoryPosition(categoryId)
    }

    /** Reads again which categories are installed or unlocked and redraws the list. */
    fun refreshPanel() {
        backgroundImageAdapter.fetchCategoryState()
    }

    /**
     * Stores the bitmap for handleImageClick and hands it to the blur row as its source.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        blurBackgroundAdapter.setBitmap(bitmap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 238: a background category was chosen
        if (requestCode == 238) {
            // A missing extra gives null, which is passed on as is.
            val categoryId = data?.getStringExtra("category_id")
            backgroundImageAdapter.fetchCategoryState(categoryId)
            // Subscribes again so that the current backgrounds are submitted along with the
            // refreshed category state.
            observeBackgrounds()
        }
        // 55: a color list was chosen
        if (requestCode==55)
        {
            if (data != null) {
                var style=data.getStringExtra("name")
                // An empty or missing name leaves the stored list, the swatches and the label
                // unchanged.
                if (!TextUtils.isEmpty(style))
                {
                    AppThemePrefrences.SetSharedPreference(activity,"listName",style)
                    colorBackgroundAdapter.loadColors(style)
                    binding.colorListName.text=style
                }
            }
        }
        // 57: an image was picked for the blur background
        if (requestCode == 57) {
            if (data == null) return
            val uri = data.data
            try {
                // Only a URI whose path names an existing file is used; anything else ends here
                // without a change.
                if (uri == null ||  TextUtils.isEmpty(uri.path)) {
                    return
                }
                val file = File(uri.path)
                if (file.exists()) {
                    val finalBitmap = Uri.fromFile(file)
                    // Decoding starts when execute is called and the result comes back in this
                    // callback. The recycled pool is cleared first so no held view is reused with
                    // the previous source, and a null bitmap leaves the blur row as it was.
                    ImageLoader(finalBitmap, binding.root) { bitmap1: Bitmap? ->
                        binding.blurBgRecyclerView.recycledViewPool.clear()
                        bitmap1?.let {
                            // -2 marks the picked image as the blur source
                            blurBackgroundAdapter.setCategoryIndex(-2)
                            blurBackgroundAdapter.setBitmap(bitmap1)
                            // A radius already chosen is reapplied to the new image. Otherwise the
                            // last entry of radiusList is used, so with five entries index 4 is
                            // applied and selected.
                            if (blurBackgroundAdapter.selectedRadius > 0) {
                                listener?.onBlurImage(blurBackgroundAdapter.selectedRadius, bitmap1)
                                blurBackgroundAdapter.setSelectedPosition(
                                    blurBackgroundAdapter.defaultPosition
                                )
                            } else {
                                blurBackgroundAdapter.let { backgroundAdapter ->
                                    val initialPosition = backgroundAdapter.radiusList.size - 1
                                    listener?.onBlurImage(
                                        backgroundAdapter.radiusList[initialPosition].toInt(),
                                        bitmap1
                                    )
                                    blurBackgroundAdapter.setSelectedPosition(initialPosition)
                                }
                            }

                        }
                    }.execute()
                }
            } catch (e: Exception) {
                // Any failure while resolving or loading the file is logged and not rethrown.
                e.logException()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeBackgrounds()
        initViews
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same lazily inflated binding serves every call, so the views wired in onCreate are
        // the ones shown.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Toggles the blur source. With a picked image active, it returns to the stored bitmap and
     * returns true. Otherwise it opens the image picker under code 57 and returns false, and the
     * picked image arrives later in onActivityResult.
     */
    fun handleImageClick(): Boolean {
        return if (blurBackgroundAdapter.categoryIndex == -2) {
            binding.blurBgRecyclerView.recycledViewPool.clear()
            blurBackgroundAdapter.setCategoryIndex(-1)
            blurBackgroundAdapter.setBitmap(bitmap)
            if (blurBackgroundAdapter.selectedRadius > 0) {
                listener?.onBlurImage(blurBackgroundAdapter.selectedRadius, bitmap)
                blurBackgroundAdapter.setSelectedPosition(
                    blurBackgroundAdapter.defaultPosition
                )
            } else {
                // With no radius chosen, the blur is reset and the first item is selected.
                listener?.onBlurReset(0)
                blurBackgroundAdapter.setSelectedPosition(0)
            }
            true
        } else {
            SelectImageActivity.startImageSicker(requireActivity(), 57, true)
            false
        }
    }
}
