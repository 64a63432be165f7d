/*
 * Shows one image full screen, loaded from the path in the fragment's arguments at a size scaled
 * down by screen density. newInstance stores the section number and path, onCreateView inflates
 * the binding, and onActivityCreated reads the arguments, loads the bitmap into the bitmap field
 * and sends taps to the host's control toggle. rotateImage then raises a running angle in
 * 90-degree steps and reloads the image: from the path while no bitmap is held, otherwise from the
 * held bitmap.
 */
package com.ixrovel.fullscreenphoto

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrovel.photosgallery.databinding.FragmentFullScreenPhotosBinding
import com.ixrovel.themelibrary.extensions.loadBitmap
import rocks.photosgallery.FullScreenPhotos

class FullScreenFragment : Fragment() {
    private var binding: FragmentFullScreenPhotosBinding? = null
    private var sectionNumber = 0
    private var imagePath: String? = null
    private var rotation = 0
    private var bitmap: Bitmap? = null

    fun setBitmap(mBitmap: Bitmap?) {
        bitmap = mBitmap
    }



    fun rotateImage() {
        try {
            run {
                // The check runs before the add, so successive calls give 90, 180, 270, 360 and
                // then 90 again, and the value never goes above 360.
                if (rotation == 360) {
                    rotation = 0
                }
                rotation += 90
            }
            if (bitmap == null) {
                val displayMetrics = view?.resources?.displayMetrics!!
                var mLoadingRatio = 1.0
                // A density above 1 scales the request down; for example, density 3 on a 1080x2340
                // screen asks for 360x780, while density 1 or less keeps the full pixel size.
                if (displayMetrics.density > 1) {
                    mLoadingRatio = (1 / displayMetrics.density).toDouble()
                }

                val width = (displayMetrics.widthPixels * mLoadingRatio).toInt()
                val height = (displayMetrics.heightPixels * mLoadingRatio).toInt()
                context?.let {
                    it.loadBitmap(imagePath,
                        rotation,  width, height) { bitmap ->
                        setBitmap(bitmap)
                        // The load reports back through a callback, so the fragment may be
                        // detached by then; the view is only updated while the fragment is still
                        // added.
                        if (isAdded) {
                            binding?.fullImage?.setImageBitmap(bitmap)
                        }
                    }
                }
            } else {
                context?.let {
                    // This result is shown but not stored, so the held bitmap stays the same and
                    // each later call passes it with the new total angle.
                    it.loadBitmap(bitmap, rotation) { bitmap ->
                        if (isAdded) {
                            binding?.fullImage?.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These keys must match the ones newInstance writes; the !! throws if the fragment has no
        // argument bundle.
        sectionNumber = arguments?.getInt("section_number",0)!!
        imagePath = arguments?.getString("ARG_IMAGE_PATH")
        val displayMetrics = view?.resources?.displayMetrics!!
        var mLoadingRatio = 1.0
        if (displayMetrics.density > 1) {
            mLoadingRatio = (1 / displayMetrics.density).toDouble()
        }

        val width = (displayMetrics.widthPixels * mLoadingRatio).toInt()
        val height = (displayMetrics.heightPixels * mLoadingRatio).toInt()
        Log.d("page_tagfd", "h = $height onActivityCreated: $width, context = $context")
        context?.let {
            it.loadBitmap(imagePath,
                rotation,  width, height) { bitmap ->
                Log.d("page_tagfd", "it $bitmap")
                setBitmap(bitmap)
                binding?.fullImage?.setImageBitmap(bitmap)
            }
        }
        binding?.fullImage?.setOnClickListener {
            onImageClicked(it)
        }
    }

    /**
     * A tap is passed on only while the host activity exists, is not destroyed and is a
     * FullScreenPhotos.
     */
    private fun onImageClicked(v: View?) {
        if (activity != null && !requireActivity().isDestroyed) {
            if (activity is FullScreenPhotos) (activity as FullScreenPhotos?)?.toggleControls()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without the container, and the binding is kept so the load
        // callbacks can reach fullImage later.
        binding = FragmentFullScreenPhotosBinding.inflate(inflater)
        return binding?.root!!
    }

    companion object Factory{
        fun newInstance(sectionNumber: Int, path: String?): FullScreenFragment {
            val fragment =
                FullScreenFragment()
            val args = Bundle()
            args.putInt("section_number", sectionNumber)
            args.putString("ARG_IMAGE_PATH", path)
            fragment.arguments = args
            return fragment
        }
    }
}
