/*
 * Offers a gallery entry point and a horizontal list built by DiscoverMoreAdapter. A tap opens
 * PhotoSelectActivity once storage permission is held; otherwise it asks for the permission or
 * sends the user to app settings. Results come back through resultLauncher into
 * onActivityResultReceived. There, code 34 forwards the picked URI to GenerativeFillActivity (fill
 * mode) or CropActivity, and code 35 hands it to HomeActivity.
 */
package com.ixrovel.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DiscoverMoreAdapter
import app.binding.ImageToImageFragmentBinding
import app.res.BaseBindingFragment
import app.res.StringIds
import app.state2.hasStoragePermission
import app.state2.openAppSettings
import app.state2.requestStoragePermission
import app.state2.shouldShowRationale
import com.ixrovel.ui.selectimg.PhotoSelectActivity
import kotlinx.parcelize.Parcelize

class ImageToImageFragment : BaseBindingFragment<ImageToImageFragmentBinding>(){

    private  val mBinding by lazy {
        ImageToImageFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to Args() with fromFill = false when the fragment was created without arguments,
     * for example not through newInstance.
     */
    private val args: Args by lazy {
        arguments?.getParcelable<Args>(ARG_KEY) ?: Args()
    }

    override fun initArguments(savedInstanceState: Bundle?) {

    }

    override val binding: ImageToImageFragmentBinding get() = mBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        if(args.fromFill)
            mBinding.topViewText.setText(getString(StringIds.upload_or_browse))
        // Local to this view setup. The first denied tap always requests permission. Later taps
        // request again only while a rationale should be shown; otherwise they open app settings,
        // which is the way out once requests no longer show a dialog.
        var firstRequest = true
        mBinding.galleryView.setOnClickListener { view ->
            if (context?.hasStoragePermission() == true)
                PhotoSelectActivity.start(requireActivity(), resultLauncher)
            else {
                if (firstRequest || activity?.shouldShowRationale() == true)
                    activity?.requestStoragePermission()
                else
                    activity?.openAppSettings()
                firstRequest = false
            }
        }
        // With span count 1 and horizontal orientation, the grid is a single row that scrolls
        // sideways.
        mBinding.dcRecycler.layoutManager = GridLayoutManager(requireContext(),1,GridLayoutManager.HORIZONTAL,false)
        mBinding.dcRecycler.adapter = DiscoverMoreAdapter()
    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {
        // Any result code other than 34 or 35 is ignored. The URI may be null and is passed on
        // unchecked. runCatching swallows launch failures, as well as the case where the host is
        // not a HomeActivity.
        if(activityResult.resultCode == 34){
            kotlin.runCatching {
                val uri = activityResult.data?.data
                if(args.fromFill) GenerativeFillActivity.launch(requireActivity() , uri , resultLauncher) else
                CropActivity.start(requireActivity(),uri,resultLauncher)
            }
        }else if(activityResult.resultCode == 35){
            kotlin.runCatching {
                (activity as? HomeActivity)?.replaceWithImageUri(activityResult.data?.data)
            }
        }
    }

    @Parcelize
    data class Args(val fromFill: Boolean = false):Parcelable

    companion object{
        private const val ARG_KEY = "args"

        /**
         * Stores args under ARG_KEY, the key the lazy args property reads back.
         */
        fun newInstance(args: Args) = ImageToImageFragment().also {
            it.arguments = bundleOf(ARG_KEY to args)
        }
    }
}
