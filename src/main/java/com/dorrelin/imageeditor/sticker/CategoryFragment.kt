/*
 * Shows the stickers of one category in a four-column grid, or a download button when the category
 * is premium or has no stickers. When the activity is created, checkPremium asks PostViewModel
 * whether the category is premium. If it is not, it loads the category's ImageData list and hands
 * it to StickerAdapter through showStickers. A negative category position skips the fetch and
 * shows the local DrawableStickerAdapter instead. The download button's handler reads the
 * isPremium value left by the last check, and scrollToUrlPosition searches the view model's
 * imageDataList for a sticker URL.
 */
package com.dorrelin.imageeditor.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.CategoryFragmentBinding
import app.resources2.PostViewModelFactory2
import app.resources2.startActivityIfConnected
import app.sticker.StickerAdapter as DrawableStickerAdapter
import app.network.UrlProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrelin.imageeditor.R
import com.ixrovel.shop.PostViewModel
import com.ixrovel.shop.activity.UnlockCategoryActivity
import com.ixrovel.shop.database.ImageData
import com.ixrovel.shop.repository.PostRepository
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.logException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CategoryFragment : BridgeBaseFragment()
{
    /**
     * Inflated once from the fragment's layoutInflater; onCreateView returns this same root, so
     * every view access goes through this binding.
     */
    private val binding by lazy {
        CategoryFragmentBinding.inflate(layoutInflater)
    }




    /**
     * The !! throws when arguments is null; a bundle without the key reads as 0.
     */
    val positionOfCategory by lazy { arguments?.getInt("positionCategory")!! }
    private val drawableSticker by lazy { DrawableStickerAdapter() }
    private val stickerAdapter by lazy { StickerAdapter() }



    private val postViewModel: PostViewModel by viewModels { PostViewModelFactory2(PostRepository()) }
    private val categoryId by lazy { arguments?.getString("id") }
    /**
     * Starts true, so a tap on the download button before the premium check answers opens the
     * unlock screen.
     */
    private var isPremium = true


    companion object {
        /**
         * The keys written here must match the ones read by the lazy fields above.
         */
        fun newInstance(param: Int,name : String? = null, categoryId : String? = null,iconUrl:String?=null): CategoryFragment {

            val tabFragment = CategoryFragment()
            val bundle = Bundle().apply {
                putInt("positionCategory", param)
                putString("name", name)
                putString("id", categoryId)
                putString("iconUrl", iconUrl)
            }
            tabFragment.arguments = bundle
            return tabFragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run after the view exists, because checkPremium observes with viewLifecycleOwner.
        checkPremium(positionOfCategory, true)

        binding.downloadStickers.setOnClickListener {
            // A premium category opens the unlock screen, passing the category id and marking the
            // caller as the edit screen.
            if(isPremium) {
                activity?.let {fA->
                    fA.startActivityIfConnected(UnlockCategoryActivity.createIntent(fA, "data_type" to "sticker", "category" to categoryId, "from_edit_screen" to true))
                }
            }else{
                // If the category is not premium, the button is only visible when no stickers were
                // found. When online, the handler posts an update event and runs the check again.
                // When offline, it shows the connection sheet, but only while the activity is
                // alive.
                if(context?.isNetworkConnected == true) {
                    EventBus.getDefault().post(Event.StickerUpdate("update"))
                    checkPremium(positionOfCategory, true)
                }
                else if (ThemeUtils.getActivityIsAlive(activity)) {
                    ThemeUtils.showConnectionBottomSheet(activity ?: return@setOnClickListener)

                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    fun showIconImage(src: Int, position: Int) {
        try {
            // Stores an offset three items before the icon, e.g. position 5 gives 2; positions 0
            // to 3 leave the previous value.
            if (position > 3)
            {
                scrollPosition = position - 3
            }
            binding.downloadIcon.setImageResource(src)
        }catch (e : Exception) { e.logException() }

    }


    fun loadIconUrl(src: String?, position: Int)
    {
        try {
            if (position > 3) {
                scrollPosition = position - 3
            }

            val url = UrlProvider.getImageUrl(src)

            // With no context (fragment detached), the icon is not loaded.
            context?.let {
                Glide.with(it)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.transparent)
                    .into(binding.downloadIcon)
            }
        }catch (_: Throwable){ }
    }




    fun checkPremium(positionOfCategory: Int, update: Boolean) {
        if (positionOfCategory > -1) {
            // A null result counts as not premium. The observer is tied to the view lifecycle, so
            // it stops when the view is destroyed.
            postViewModel.fetchIsCategoryPremium(categoryId, "sticker").observe(viewLifecycleOwner, Observer {
                isPremium = it ?: false
                if (isPremium.not()) {
                    // A null categoryId is sent as an empty string; update is passed through to
                    // the repository request.
                    postViewModel.getStickerWithCategory(categoryId.orEmpty(), update).observe(viewLifecycleOwner, Observer {
                        showStickers(it)
                    })
                } else {
                    binding.downloadStickers.beVisible()
                }
            })
        }else
        {
            // Negative positions use bundled drawables and never query the view model.
            setupStickerGrid()
        }
    }

    private fun setupStickerGrid() {
        binding.stickerRecyclerView.layoutManager =
            GridLayoutManager(context, 4)
        binding.stickerRecyclerView.adapter = drawableSticker
    }

    private fun showStickers(it: List<ImageData>?) {
        // A null or empty list keeps the download button visible and does not attach the adapter.
        if (!it.isNullOrEmpty()) {
            binding.downloadStickers.beGone()
            binding.stickerRecyclerView.layoutManager =
                GridLayoutManager(context, 4)
            binding.stickerRecyclerView.adapter = stickerAdapter
        } else {
            binding.downloadStickers.beVisible()
        }
        // Runs in both branches, so a null or empty result also clears any earlier list.
        stickerAdapter.submitList(it)
    }

    private var scrollPosition : Int = 0


    // Finds the sticker's index off the main thread, then scrolls on the main thread.
    fun scrollToUrlPosition(url: String?) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // A URL not in the list gives indexOf -1, which becomes 0, so the grid scrolls to
                // the top.
                val stickerUrlList = postViewModel.imageDataList.map {
                    it.url
                }
                val position = stickerUrlList.indexOf(url)
                val validPosition = if (position <0){
                    0
                }else{
                    position
                }
                // RecyclerView must be touched on the main thread, hence the second scope.
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    binding.stickerRecyclerView.scrollToPosition(validPosition)
                }
            }catch (_: Throwable){}

        }
    }



}
