/*
 * Runs a full-screen slideshow. The images given to newInstance become ImageViews in a
 * ViewFlipper, and a Handler-posted Runnable fades to the next one every intervalMillis. The
 * Runnable reschedules itself until the last image is showing, then stops and tells the listener.
 * Touching the images shows or hides a bottom control bar, which the Runnable also hides on its
 * own. The close button stops the cycle, and tapping the timer pauses it while a dialog sets a new
 * interval.
 */
package app.slideshow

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

import com.ixrovel.api.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunction
import com.ixrovel.themelibrary.showSlideShowSpeederDialog
import com.ixrovel.themelibrary.extensions.loadUriCenterFit

class SlideShowFragment : Fragment() {

    private var handler: Handler?=null
    private var slideRunnable: Runnable?=null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Delay between slides in milliseconds, shown as whole seconds, so 3000 reads "3s" and 2500
     * would read "2s".
     */
    private var intervalMillis: Long = 3000

    private var listener: OnSlideShowFragmentListener? = null

    /**
     * Counts slide advances since the controls were last shown; multiplied by intervalMillis to
     * estimate how long they have been visible.
     */
    private var tickCount: Int = 1

    /**
     * Children are added in list order, so child index i shows item i; the Runnable relies on this
     * to detect the last image.
     */
    private fun populateFlipper(homeViewFlipper: ViewFlipper?, selectedImageData: ArrayList<MediaStoreData>?) {
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        selectedImageData?.size?.let {
            for (imgResId: Int in 0 until it) {
                val imageView = ImageView(context)
                imageView.loadUriCenterFit(selectedImageData[imgResId]?.uri)
                imageView.layoutParams = layoutParams
                homeViewFlipper?.addView(imageView)
            }
        }
    }

    private fun hideSystemUi() {
        activity?.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Lets the interval dialog callbacks repost the same Runnable that was removed when the dialog
     * opened.
     */
    fun getSlideRunnable(): Runnable? {
        return slideRunnable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(com.ixrovel.photosgallery.R.layout.fragment_slide_shdow, container, false)
    }

    override fun onDestroy() {
        slideRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels the pending advance so the Runnable does not run against released views.
        slideRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val flipperImage = view.findViewById<ViewFlipper>(com.ixrovel.photosgallery.R.id.imageFrame)
        val timerView = view.findViewById<TextView>(com.ixrovel.photosgallery.R.id.showTimer)
        val bottomHolder = view.findViewById<LinearLayout>(com.ixrovel.photosgallery.R.id.bottomViewHolder)
        val closeShow = view.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.closeShow)

        populateFlipper(flipperImage , images)
        handler = Handler()

        timerView?.text = ((intervalMillis / 1000).toString() + "s")

        slideRunnable = Runnable {
            val lastIndex = (images?.size?.minus(1))

            // With five images lastIndex is 4; when child 4 is on screen the cycle ends without
            // calling showNext, so the last image stays visible.
            if (lastIndex == flipperImage?.indexOfChild(flipperImage.currentView)) {
                slideRunnable?.let { handler?.removeCallbacks(it) }
                listener?.onSlideShowPause(false)
                return@Runnable
            } else {
                // The next advance is scheduled before this one animates, so the period stays at
                // intervalMillis.
                slideRunnable?.let { handler?.postDelayed(it, intervalMillis) }
            }

            // Hide the controls once they have been shown for about four seconds
            if ((4000 <= intervalMillis * tickCount++) && (bottomHolder?.visibility == View.VISIBLE)) {
                // tickCount is read before it is incremented. At 3000 ms the first tick gives 3000
                // and keeps the bar, and the second gives 6000 and hides it. At 1000 ms the bar
                // hides on the fourth tick.
                bottomHolder?.visibility = View.GONE
            }



            val slideInAnimation = AnimationUtils.loadAnimation(view.context,
                    R.anim.fade_in_anim)
            // Both fades are set to 500 ms, whatever the animation resources specify.
            slideInAnimation.duration = 500
            val slideOutAnimation = AnimationUtils.loadAnimation(view.context,
                    R.anim.fade_out_anim)
            slideOutAnimation.duration = 500

            flipperImage?.inAnimation = slideInAnimation
            flipperImage?.outAnimation = slideOutAnimation
            flipperImage?.showNext()

        }

        // The first image stays on screen for one full interval before the first advance.
        handler?.postDelayed(slideRunnable!!, intervalMillis)
        hideSystemUi()

        closeShow?.setOnClickListener {
            // Reports a pause with false, the same signal sent when the last image is reached.
            handler?.removeCallbacks(slideRunnable!!)
            listener?.onSlideShowPause(false)
        }

        flipperImage?.setOnTouchListener { _, _ ->
            if (bottomHolder?.visibility == View.GONE) {
                bottomHolder?.visibility = View.VISIBLE
                // Resetting the count gives the newly shown bar a fresh window before it hides on
                // its own. Returning false below leaves the touch unconsumed.
                tickCount = 1
            } else {
                bottomHolder?.visibility = View.GONE
            }
            false
        }

        timerView?.setOnClickListener {
            // The cycle stays stopped while the dialog is open; each dialog button reposts it
            // once, with the new or the old interval.
            handler?.removeCallbacks(slideRunnable!!)
            listener?.onSlideShowPause(true)
            context?.let { it.showSlideShowSpeederDialog((intervalMillis / 1000).toInt(), object : PhotoGalleryExtensionFunction.OnCounterListener {
                override fun onClickOk(countTime: Long) {
                    listener?.onSlideShowStart(true)
                    // countTime is treated as milliseconds, matching the label below, which
                    // divides it by 1000.
                    intervalMillis = countTime
                    handler?.let { currentHandler ->
                        currentHandler.postDelayed(getSlideRunnable()!!, intervalMillis)
                    }
                    timerView?.text = ((intervalMillis / 1000).toString() + "s")
                }

                override fun onClickCancel() {
                    listener?.onSlideShowStart(true)
                    handler?.postDelayed(getSlideRunnable()!!, intervalMillis)
                }
            }) }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object Factory {
        /**
         * Held in the companion, so every instance shares it and sees the list from the latest
         * newInstance call.
         */
        private var images: ArrayList<MediaStoreData>? = null

        @JvmStatic
        fun newInstance(imageList: ArrayList<MediaStoreData>): SlideShowFragment {

            images = imageList
            return SlideShowFragment()
        }
    }

    interface OnSlideShowFragmentListener {
        fun onSlideShowStart(onlyVisibilityChange: Boolean)
        fun onSlideShowPause(onlyVisibilityChange: Boolean)
    }

    /**
     * Until this is called, start and pause events are dropped by the null-safe calls.
     */
    fun setOnSlideShowFragmentListener(onSlideShowFragmentListener: OnSlideShowFragmentListener) {
        listener = onSlideShowFragmentListener
    }

}
