/*
 * Lists the posts of one category and downloads all of that category's images on request.
 * getInstance stores the data type and category strings in the argument bundle, and the lazy
 * properties read them back. onViewCreated styles the button, binds the UI view model and observes
 * the server response. FilterDatabase.dataResponse turns that response into postList, and the
 * first entry's posts fill the adapter. A tap gathers the images of every category off the main
 * thread and passes them to BasicImageDownloader with this fragment as the listener, whose
 * callbacks drive the progress bar and the installed label.
 */
package com.ixrovel.api.fragment

import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ixrovel.api.R
import com.ixrovel.api.getCategoryPath
import com.ixrovel.api.base.BaseFragment
import com.ixrovel.api.database.FilterDatabase
import com.ixrovel.api.databinding.DownloadCategoryDataFragmentBinding
import com.ixrovel.api.downloads.BasicImageDownloader
import com.ixrovel.api.factory.PostViewModelFactory
import com.ixrovel.api.modal.Category
import com.ixrovel.api.modal.ImageData
import com.ixrovel.api.repository.PostRepository
import com.ixrovel.api.viewmodal.DownloadCategoryDataViewModal
import com.ixrovel.api.viewmodal.PostViewModel
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.executeOnUiThreadWidthDelay
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.binds.onClick

class DownloadCategoryDataFragment: BaseFragment(),BasicImageDownloader.OnImageLoaderListener {

    private val uiViewModal:DownloadCategoryDataViewModal by viewModels()
    private val binding by lazy { DownloadCategoryDataFragmentBinding.inflate(layoutInflater) }

    private val viewModal: PostViewModel by viewModels {
        PostViewModelFactory(PostRepository())
    }

    /**
     * Both are read lazily from the arguments and are null when the fragment was built without
     * getInstance or a key is missing.
     */
    internal val datatype:String? by lazy { arguments?.getString("DataType") }

    internal val category:String? by lazy { arguments?.getString("Category") }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateBackground()
        binding?.viewModal = uiViewModal
        severDataDownload()

        binding?.download?.onClick {
            val text = binding?.buttonText?.text?.toString()
            // The handler returns when the label already equals the installed text, ignoring case,
            // and also when the text is null, because null != false is true, so a finished
            // download cannot be started again.
            if (text?.equals(getString(R.string.installed), true) != false) {
                return@onClick
            }
            if (!postList.isNullOrEmpty()) {
                downloadPost(postList)
            }
        }

    }
    /**
     * This list starts empty and is replaced by each server response, so a tap before the first
     * response downloads nothing.
     */
    private var postList: List<Category>? = ArrayList()

    private fun severDataDownload()
    {
        viewModal.getDataCategory(datatype,category).observe(viewLifecycleOwner) {
            postList = FilterDatabase.dataResponse(it, datatype)
            if (postList.isNullOrEmpty()) {
                return@observe
            }
            // Only the posts of the first category are shown, though downloadPost collects images
            // from every category in postList.
            uiViewModal.categoryDataAdapter.submitList(postList?.get(0)?.catPost)
        }
    }

    private fun animateBackground() {
        try {
            context?.nightMode { night ->
                if (night) {
                    binding?.download?.background = ContextCompat.getDrawable(requireContext(), R.drawable.download_btn_bg_dark)
                } else {
                    binding?.download?.background = ContextCompat.getDrawable(requireContext(), R.drawable.download_btn_bg)

                }
            }

            val animationDrawable = binding?.download?.background as? AnimationDrawable
            animationDrawable?.setEnterFadeDuration(10)
            animationDrawable?.setExitFadeDuration(2000)
            animationDrawable?.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Images are appended to imageList category by category, in list order. A null or empty
     * categories list only hides the progress bar.
     */
    private fun downloadPost(categories: List<Category>?, imageList: MutableList<ImageData>? = ArrayList()) {
        if (categories.isNullOrEmpty()) {
            uiViewModal.downloadProgressVisibility.set(false)
            return
        }
        uiViewModal.downloadProgressVisibility.set(true)
        executeOnBackGroundThread {
            categories.forEach {

                it.images.forEach {
                    imageList?.add(it)
                }
            }
            // The downloader is created on the UI thread only after the background loop has
            // finished filling imageList.
            executeOnUiThread {
                BasicImageDownloader(datatype, getCategoryPath(datatype, category), this).download(imageList, true)


            }
        }

    }

    override fun onProgressChange(percent: Int) {

        executeOnUiThread {

            uiViewModal.downloadProgress.set(percent)
        }
    }

    override fun onComplete(bitmap: Bitmap?) {

        // After a 200 ms delay the progress bar is hidden; isAdded guards getString, which fails
        // once the fragment is detached before the delayed block runs.
        executeOnUiThreadWidthDelay(200) {
            uiViewModal.downloadProgressVisibility.set(false)
            if (isAdded) binding?.buttonText?.text = getString(R.string.installed)

        }
    }

    override fun onError(errorMessage: BasicImageDownloader.ImageError?) {

    }


    companion object {
        /**
         * The bundle keys here must match those read by datatype and category.
         */
        fun getInstance(dataType: String?, category: String?): DownloadCategoryDataFragment {
            val fragment = DownloadCategoryDataFragment()
            val bundle = Bundle()
            bundle.putString("DataType", dataType)
            bundle.putString("Category", category)
            fragment.arguments = bundle
            return fragment
        }
    }

}
