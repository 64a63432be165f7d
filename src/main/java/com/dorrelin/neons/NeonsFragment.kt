/*
 * Shows the neon stickers of one category, taking the category id and icon URL from the arguments
 * that newInstance writes. loadCategory loads the icon, then asks PostViewModel whether the
 * category is premium. If it is, the fragment shows the unlock container. If not, it fetches the
 * stickers, hands them to the adapter of NeonsViewModal and keeps a copy in
 * postViewModel.imageDataList, which scrollToImage later searches. Clicks on the container either
 * open the unlock screen or, when online, post an update event and reload.
 */
package com.dorrelin.neons

import android.os.Bundle
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ixrovel.api.base.BaseFragment as BaseFragment2
import com.ixrovel.shop.PostViewModel
import com.ixrovel.shop.activity.UnlockCategoryActivity
import com.ixrovel.shop.repository.PostRepository
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import app.resources2.PostViewModelFactory2
import app.resources2.startActivityIfConnected
import app.network.UrlProvider
import app.databinding2.NeonsFragmentBinding
import app.resources3.ColorResources
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NeonsFragment : BaseFragment2() {

    /**
     * Inflated once on first access, so onCreateView and every later binding call share this one
     * instance.
     */
    private val binding: NeonsFragmentBinding? by lazy {
        NeonsFragmentBinding.inflate(layoutInflater)
    }

    private val viewModelLazy: NeonsViewModal by viewModels()

    private val categoryId: String? by lazy {
        arguments?.getString("id")
    }

    private val iconUrl: String? by lazy {
        arguments?.getString("iconUrl")
    }


    private val postViewModel: PostViewModel by viewModels<PostViewModel>(factoryProducer = {
        PostViewModelFactory2(
            PostRepository()
        )
    })

    /**
     * Starts true, so a click that comes before the premium result arrives still opens the unlock
     * screen.
     */
    private var isPremium = true

    companion object {
        /**
         * The keys "id" and "iconUrl" must match the ones the lazy categoryId and iconUrl fields
         * read back.
         */
        fun newInstance(name: String?, id: String?, iconUrl: String?): NeonsFragment {
            val fragment = NeonsFragment()
            val args = Bundle()
            args.putString("name", name)
            args.putString("id", id)
            args.putString("iconUrl", iconUrl)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so viewLifecycleOwner already exists for the observe calls
        // in loadCategory.
        loadCategory(true)
        binding?.stickersContainer?.setOnClickListener {
            if (isPremium) {
                activity?.startActivityIfConnected(
                    UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "neons",
                        "category" to categoryId,
                        "from_edit_screen" to true
                    )
                )
            } else {
                // In the non-premium case the container is visible only when the last sticker list
                // was null or empty, so this click works as a retry.
                if (context?.isNetworkConnected == true) {
                    EventBus.getDefault().post(
                        Event.StickerUpdate("update"),
                    )
                    loadCategory(true)
                } else {
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        ThemeUtils.showConnectionBottomSheet(activity)
                    }
                }
            }
        }
    }

    fun loadCategory(getPremiumData: Boolean) {
        loadImage(iconUrl)
        postViewModel.fetchIsCategoryPremium(categoryId,"neons").observe(viewLifecycleOwner) {
            // A null premium result counts as not premium, which leads on to the sticker fetch.
            isPremium = it ?: false
            if (isPremium) {
                binding?.stickersContainer.beVisible()
            } else {
                postViewModel.getNeonsWithCategory(categoryId.orEmpty(),getPremiumData)
                    .observe(viewLifecycleOwner) { stickers ->
                        if (stickers.isNullOrEmpty()) {
                            binding?.stickersContainer.beVisible()
                        } else {
                            binding?.stickersContainer.beGone()
                        }
                        viewModelLazy.neonsAdapter.submitList(stickers)

                        stickers?.apply {
                            // The copy is kept so that scrollToImage can turn a file URL into a
                            // list position.
                            postViewModel.imageDataList = toMutableList()
                        }

                    }

            }
        }
    }

    fun loadImage(url: String?) {
        // Any exception from building the URL or starting Glide is swallowed, and the icon is
        // simply left unchanged.
        runCatching {
            val imageUrl = UrlProvider.getImageUrl(url)
            context?.let { ctx ->
                binding?.let {
                    Glide.with(ctx)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(ColorResources.transparent)
                        .into(it.stickerIcon)
                }
            }
        }
    }

    fun setImageResource(resId: Int) {
        try {
            binding?.stickerIcon?.setImageResource(resId)
        } catch (e: Exception) {
            // A bad resource id is logged instead of crashing the fragment.
            logException(e)
        }

    }

    fun scrollToImage(imageFile: String?){

        // Look up the position in the background, then scroll on the main thread
        CoroutineScope(SupervisorJob().plus(
            Dispatchers.IO)).launch{
            runCatching {
                val stickersImageData = postViewModel.imageDataList
                val fileNames = stickersImageData.map { it.url }
                // A null or unknown file gives -1 from indexOf, which becomes 0. For example, a
                // name that is not in the list scrolls to the first item.
                val pos = fileNames.indexOf(imageFile).takeIf { it >= 0 } ?: 0
                CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
                    binding?.stickersRecyclerView?.scrollToPosition(pos)
                }
            }
        }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // This gives the data-binding layout the view model whose neonsAdapter receives the
        // submitted stickers.
        binding?.setViewModel(viewModelLazy)
        return binding?.root
    }
}
