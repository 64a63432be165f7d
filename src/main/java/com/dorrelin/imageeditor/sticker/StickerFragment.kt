/*
 * Builds the sticker panel's pager and its button row and keeps them in step: a button tap turns
 * the page, and a page change selects and scrolls the button. Shop categories arrive through
 * PostViewModel LiveData and are each inserted at page index 3, after the fixed pages. Requests
 * made before the pager or a category exists are kept in pendingTab, pendingUrl and pendingNameId
 * and replayed by onViewCreated or addCategories. observing stops the category list being observed
 * twice, and selectionDone stops a sticker selection repeating.
 */
package com.dorrelin.imageeditor.sticker

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources2.PostViewModelFactory2
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.sticker.FragmentTabAdapter
import com.ixrovel.shop.PostViewModel
import com.ixrovel.shop.repository.PostRepository
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.extensions.setScrollPositionOfRecyclerView
import editor.EditorCallbacks

/**
 * The sticker panel: a row of buttons over a pager. Page 0 holds the user's own image stickers,
 * page 1 the emoji, page 2 the built-in stickers, then one page per shop category.
 */
class StickerFragment : BridgeBaseFragment() {

    /**
     * Also handed to imageStickerFragment by setStickerInteractionListener.
     */
    private var stickerListener: ImageStickerFragment.StickerFragmentListener? = null
    /**
     * Read by EmojiFragment through its parent fragment; while it is null, emoji taps do nothing.
     */
    var emojiListener: EditorCallbacks.EmojiClickListener? = null
        private set

    private val postViewModel: PostViewModel by viewModels { PostViewModelFactory2(PostRepository()) }
    /**
     * Lives with the fragment rather than its view, so its pages survive view recreation.
     */
    private val pagerAdapter by lazy { FragmentTabAdapter(childFragmentManager) }
    private val imageStickerFragment by lazy { ImageStickerFragment.newInstance(false) }
    private var buttons: HorizontalScrollStickerButton? = null
    private var pager: ViewPager? = null
    private var tabs: RecyclerView? = null
    /**
     * -1 means no tab is waiting; otherwise selectTab parked this index because the pager was
     * missing or too short.
     */
    private var pendingTab = -1
    private var observing = false
    /**
     * True once selectSticker has reached its page. Later calls only store their arguments until
     * setSelectionDone(false) or addCategories clears it.
     */
    private var selectionDone = false
    private var pendingUrl: String? = null
    private var pendingNameId: String? = null
    private var stickers: LiveData<List<com.ixrovel.shop.Category>>? = null

    fun setStickerInteractionListener(listener: ImageStickerFragment.StickerFragmentListener) {
        stickerListener = listener
        imageStickerFragment.setListener(listener)
    }

    fun setEmojiClickListener(listener: EditorCallbacks.EmojiClickListener) {
        emojiListener = listener
    }

    /**
     * With no pager yet, or an index at or past the page count, the index is parked. For example,
     * selectTab(5) with 4 pages waits until categories bring the count to 6 or more.
     */
    fun selectTab(index: Int) {
        val viewPager = pager
        if (viewPager == null || pagerAdapter.count <= index) {
            pendingTab = index
            return
        }
        viewPager.setCurrentItem(index, false)
        buttons?.selectItem(index)
        tabs.setScrollPositionOfRecyclerView(index)
    }

    /** The page showing, or -1 before the pager exists. */
    fun getSelectedPosition(): Int = pager?.currentItem ?: -1

    fun setSelectionDone(done: Boolean) {
        selectionDone = done
    }

    /** Opens the page of the shop category [nameId] and scrolls it to [url]; kept until it loads. */
    fun selectSticker(url: String?, nameId: String?) {
        // Stored before any early return so that addCategories can replay the request once
        // categories load.
        pendingUrl = url
        pendingNameId = nameId
        if (selectionDone) return
        // The button's index is used as the page index; no button list or an unknown id gives -1,
        // which stops here.
        val index = buttons?.stickerModals?.indexOfFirst { it.catId == nameId } ?: -1
        if (index < 0) return
        selectTab(index)
        // Only an added CategoryFragment can scroll. Otherwise selectionDone stays false and the
        // stored url is tried again on the next addCategories.
        val fragment = (pagerAdapter.getFragmentList().getOrNull(index) as? CategoryFragment)
            ?.takeIf { it.isAdded } ?: return
        fragment.scrollToUrlPosition(url)
        selectionDone = true
    }

    /**
     * Same path with no url: the category's tab is chosen and its page is asked to scroll to null.
     */
    fun selectCategory(nameId: String?) = selectSticker(null, nameId)

    /**
     * Lets the next refreshAndObserve subscribe to the category list again.
     */
    fun resetObserving() {
        observing = false
    }

    /** Reloads the current category page and, once per reset, the list of shop categories. */
    fun refreshAndObserve() {
        (pagerAdapter.getFragmentList().getOrNull(pager?.currentItem ?: 0) as? CategoryFragment)
            ?.takeIf { it.isAdded }?.let { it.checkPremium(it.positionOfCategory, true) }
        // A second call before a reset only refreshes the current page above.
        if (observing) return
        observing = true
        // Each call returns a new LiveData, so the one observed before is kept to remove its observer.
        stickers?.removeObservers(this)
        stickers = postViewModel.getAllStickers()
        // Each emission collects the category ids the buttons already hold, passes them with the
        // list to getList, and adds whatever that LiveData emits.
        stickers?.observe(this) { list ->
            val ids = buttons?.stickerModals?.mapNotNull { it.catId }?.toMutableList() ?: mutableListOf()
            postViewModel.getList(list, ids).observe(this) { addCategories(it) }
        }
    }

    /**
     * A null list adds nothing, but the pager is still synced and pending requests are still
     * replayed.
     */
    private fun addCategories(list: List<com.ixrovel.shop.Category>?) {
        list?.forEachIndexed { i, item ->
            val url = item.getFirstImage()?.url
            // Each category goes in at page 3, after the image, emoji and built-in sticker pages;
            // i is its position in this list.
            pagerAdapter.addFragment(3, CategoryFragment.newInstance(i, item.categoryName, item.categoryId, url))
            buttons?.addSticker(url, item.categoryName, item.categoryId)
        }
        // The buttons' selection has moved with the inserted categories; the page follows it.
        buttons?.let { pager?.setCurrentItem(it.selectedPosition, false) }
        // pendingTab is cleared before selectTab runs, so a pager that is still too short parks
        // the index again instead of losing it.
        if (pendingTab >= 0) pendingTab.also { pendingTab = -1 }.let { selectTab(it) }
        pendingUrl?.let {
            // Cleared so an earlier completed selection does not skip this replay.
            selectionDone = false
            selectSticker(it, pendingNameId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 238 restarts observing and reloads the categories. Any other result goes to
        // the image sticker page, but only while it is added.
        if (requestCode == 238) {
            observing = false
            refreshAndObserve()
        } else if (imageStickerFragment.isAdded) {
            imageStickerFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_bottom_sticker_emoji_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager: ViewPager = view.findViewById(ViewIds.rvCategoryViewPager)
        // A button tap scrolls smoothly to the page, while selectTab jumps without animation.
        val tabButtons = HorizontalScrollStickerButton(activity) { viewPager.setCurrentItem(it, true) }
        tabs = view.findViewById<RecyclerView>(ViewIds.rvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabButtons
        }
        // The adapter outlives the view, so the three fixed pages are added only once.
        if (pagerAdapter.count == 0) {
            pagerAdapter.addFragment(imageStickerFragment)
            pagerAdapter.addFragment(EmojiFragment())
            pagerAdapter.addFragment(CategoryFragment.newInstance(-1))
        }
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabButtons.selectItem(position)
                tabs.setScrollPositionOfRecyclerView(position)
            }
        })
        pager = viewPager
        buttons = tabButtons
        // Reset so a recreated view subscribes again; refreshAndObserve removes the previous
        // LiveData's observers first.
        observing = false
        refreshAndObserve()
        // Replays a tab asked for before the view existed, now that the pager and buttons are set.
        if (pendingTab >= 0) pendingTab.also { pendingTab = -1 }.let { selectTab(it) }
    }

    /** The emoji page: a tap hands the emoji to the panel's emoji listener. */
    class EmojiFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                // Eight emoji per row.
                layoutManager = GridLayoutManager(context, 8)
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount() = EMOJI.size
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                            textSize = 28f
                            gravity = Gravity.CENTER
                        }) {}

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        val emoji = EMOJI[position]
                        (holder.itemView as TextView).text = emoji
                        // Looks the listener up when tapped, through the parent fragment, so a
                        // listener set after the page was built is still used; outside a
                        // StickerFragment the tap does nothing.
                        holder.itemView.setOnClickListener {
                            (parentFragment as? StickerFragment)?.emojiListener?.onEmojiSelected(emoji)
                        }
                    }
                }
            }
    }

    /**
     * EMOJI holds 0x50, that is 80, code points. Each lies above U+FFFF, so Character.toChars
     * gives a two-char surrogate pair.
     */
    companion object {
        /** The emoticons block, U+1F600 to U+1F64F. */
        val EMOJI: List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }

        /**
         * JvmStatic lets Java callers write StickerFragment.newInstance().
         */
        @JvmStatic
        fun newInstance() = StickerFragment()
    }
}
