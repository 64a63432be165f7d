/*
 * Runs a full-screen slideshow in which each media item becomes an ImageView inside a ViewFlipper,
 * and a Handler re-posts one Runnable every interval milliseconds to fade to the next child. The
 * image list lives in the companion object: newInstance sets it, and onViewCreated reads it to
 * fill the flipper. The Runnable stops and asks the listener to hide the fragment once the last
 * child is showing. Closing the show or opening the speed dialog removes the pending tick, and
 * confirming the dialog posts it again with the new interval.
 */
package com.ixrovel.slideshdow

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunction
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.themelibrary.showSlideShowSpeederDialog
import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PhotoSlideShow : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    var runnable: Runnable? =null
    var handler: Handler? =null
    /**
     * Delay between ticks, in milliseconds. The timer label shows it with integer division, so
     * 3000 shows "3s".
     */
    var interval = 3000L

    /**
     * Counts ticks since the bottom controls were last shown. It starts at 1 and is reset to 1
     * when a touch reveals them again.
     */
    private var countInterval = 1

     var onSlideShowFragmentListener:OnSlideShowFragmentListener?=null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_slide_shdow, container, false)
    }

    fun setSlideShowFragmentListener(onSlideShowFragmentListener: OnSlideShowFragmentListener) {
        this.onSlideShowFragmentListener = onSlideShowFragmentListener
    }

    /**
     * Pending ticks are removed here and in onDestroy because the Runnable calls requireView,
     * which throws once the view is gone.
     */
    override fun onDestroyView() {
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {




        val imageFrameResource = R.id.imageFrame

        this.addFlipperImages(requireView().findViewById(imageFrameResource), photoList)

        handler = Handler()

        requireView().findViewById<TextView>(R.id.showTimer)?.text = "${interval/1000}s"

        runnable = Runnable {

            // This is null when photoList is null. If the flipper is also missing, null equals
            // null and the show stops on the first tick.
            val lastIndex = photoList?.size?.minus(1)


            // The index is read before showNext. With three photos, ticks one and two re-post the
            // Runnable, and tick three finds child 2 showing and ends the show.
            val currentIPos = if(requireView().findViewById<ViewFlipper>(imageFrameResource)!=null){
                requireView().findViewById<ViewFlipper>(imageFrameResource)?.indexOfChild(
                    requireView().findViewById<ViewFlipper>(imageFrameResource)?.currentView
                )
            }else
                null

            // Stop after the last image, otherwise schedule the next one
            if(lastIndex==currentIPos) {
                runnable?.let { handler?.removeCallbacks(it) }
                onSlideShowFragmentListener?.onHideFragment(false)
            }else{

               runnable?.let { handler?.postDelayed(it, interval) }
            }


            // Hide the bottom controls once enough time has passed
            if (countInterval++ * interval >= 4000) {
                if (requireView().findViewById<LinearLayout>(R.id.bottomViewHolder)?.visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.bottomViewHolder)?.visibility = View.GONE
                }
            }
            val `in` = AnimationUtils.loadAnimation(view.context, com.ixrovel.ui.R.anim.fade_in_anim)
            `in`.duration = 500
            val out = AnimationUtils.loadAnimation(view.context, com.ixrovel.ui.R.anim.fade_out_anim)
            out.duration = 500
            requireView().findViewById<ViewFlipper>(imageFrameResource)?.inAnimation = `in`
            requireView().findViewById<ViewFlipper>(imageFrameResource)?.outAnimation = out
            requireView().findViewById<ViewFlipper>(imageFrameResource)?.showNext()


        }
        // Only this first post happens outside the Runnable, and each later tick is scheduled by
        // the Runnable itself.
        handler?.postDelayed(runnable!!, interval)

        hideSystemUI()

        requireView().findViewById<ImageView>(R.id.closeShow)?.setOnClickListener {
            handler?.removeCallbacks(runnable!!)
            onSlideShowFragmentListener?.onHideFragment(false)
        }

        // A touch toggles the bottom controls. Showing them restarts the hide countdown, and
        // returning false leaves the event unconsumed.
        requireView().findViewById<ViewFlipper>(imageFrameResource)?.setOnTouchListener { _, _ ->
            if (requireView().findViewById<LinearLayout>(R.id.bottomViewHolder)?.visibility == View.GONE) {
                requireView().findViewById<LinearLayout>(R.id.bottomViewHolder)?.visibility = View.VISIBLE
                countInterval = 1
            } else {
                requireView().findViewById<LinearLayout>(R.id.bottomViewHolder)?.visibility = View.GONE
            }

            false
        }

        requireView().findViewById<TextView>(R.id.showTimer)?.setOnClickListener {

            // Removing the tick pauses the show while the dialog is open. The listener gets true
            // here, whereas closing the show passes false.
            handler?.removeCallbacks(runnable!!)
            onSlideShowFragmentListener?.onHideFragment(true)
            if(context!=null) {
                // The dialog receives the current interval in whole seconds.
                context?.showSlideShowSpeederDialog( (interval / 1000).toInt(),
                    object : PhotoGalleryExtensionFunction.OnCounterListener {
                        // Nothing is posted on cancel, so the tick removed above stays removed and
                        // the show stays paused.
                        override fun onClickCancel() {

                        }

                        override fun onClickOk(countTime: Long) {
                            onSlideShowFragmentListener?.onShowFragment(true)
                            // countTime becomes the delay unchanged, and the label divides it by
                            // 1000 again.
                            interval = countTime
                            handler?.postDelayed(runnable!!, interval)
                            requireView().findViewById<TextView>(R.id.showTimer)?.text =
                                "${interval / 1000}s"
                        }
                    })
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }



    companion object {
        /**
         * A single list is shared by every instance. The last call to newInstance(imageList)
         * replaces it, and newInstance(param1, param2) leaves it as it was.
         */
        private var photoList: ArrayList<MediaStoreData>? = null
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PhotoSlideShow().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        @JvmStatic
        fun newInstance(imageList: ArrayList<MediaStoreData>) =

             PhotoSlideShow().apply {
                photoList = imageList
            }

    }

    /**
     * Adds one ImageView per item, and all of them share the same MATCH_PARENT params object. A
     * null list adds no views.
     */
    private fun addFlipperImages(flipper: ViewFlipper?, selectedImageData: ArrayList<MediaStoreData>?) {
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        var currentImage: ImageView
        if (selectedImageData != null) {
            for (count in selectedImageData.indices) {
                currentImage = ImageView(context)
                currentImage.loadUriCenterFit(selectedImageData[count]?.uri)
                currentImage.layoutParams = params
                flipper?.addView(currentImage)
            }
        }
    }

    /**
     * Sets the immersive-sticky flags so the status and navigation bars stay hidden while content
     * is laid out beneath them.
     */
    private fun hideSystemUI() {
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    interface OnSlideShowFragmentListener{
        fun onHideFragment(onlyVisibilityChange:Boolean)
        fun onShowFragment(onlyVisibilityChange:Boolean)
    }

}
