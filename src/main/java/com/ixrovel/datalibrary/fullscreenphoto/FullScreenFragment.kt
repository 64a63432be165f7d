/*
 * Fragment that shows one image in a zoomable PhotoView. newInstance stores the section number and
 * image path in the arguments. onActivityCreated reads them back and scales the screen size by
 * display density to get a maximum width and height. It then passes these, with a sampleSize that
 * stays 0, to loadBitmap.
 */
package com.ixrovel.datalibrary.fullscreenphoto

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoView
import com.ixrovel.themelibrary.extensions.loadBitmap
import app.download.LayoutIds
import app.download.ResourceIds

class FullScreenFragment() : Fragment(LayoutIds.fragment_full_screen_photos) {
    private var sectionNumber = 0
    private var sampleSize = 0

    private var bitmap: Bitmap? = null

    private var imagePath: String? = null

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment has no arguments; newInstance always sets them.
        sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER, 0)!!
        imagePath = arguments?.getString(ARG_IMAGE_PATH)

        val dm = view?.resources!!.displayMetrics
        var mDensity = 1.0

        // For density 3 on a 1080x1920 screen, the factor is about 0.333, which gives 360x640; at
        // density 1 or below, the pixel sizes pass through unchanged.
        if (dm.density > 1) mDensity = (1/dm.density).toDouble()

        val maxWidth: Int = (dm.widthPixels * mDensity).toInt()
        val maxHeight: Int = (dm.heightPixels * mDensity).toInt()

        context?.loadBitmap(imagePath,sampleSize,maxWidth,maxHeight,
            {
                setBitmap(it)
                // The bitmap is kept even once the fragment is detached, but the view is only
                // updated while the fragment is added.
                if(!isAdded)return@loadBitmap
                view?.findViewById<PhotoView>(ResourceIds.full_image)?.setImageBitmap(it)
            })
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        private const val ARG_IMAGE_PATH = "ARG_IMAGE_PATH"

        /**
         * Returns a new instance of this fragment for the given section number and image path.
         */
        fun newInstance(sectionNumber: Int,path:String?,): FullScreenFragment {
            return FullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_IMAGE_PATH, path)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
