/*
 * Pager-style snap helper that caps how far one fling may move. It reports the clamped target when
 * a fling starts and the settled adapter position when scrolling goes idle.
 */
package com.ixrovel.themelibrary

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps a horizontal list page by page and reports the page it is heading to and the one it settled on. */
class SnapToBlock(private val maxFlingBlocks: Int) : PagerSnapHelper() {

    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    private var callback: SnapBlockCallback? = null
    private var recyclerView: RecyclerView? = null

    fun setSnapBlockCallback(callback: SnapBlockCallback?) {
        this.callback = callback
    }

    private val settleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the idle state counts, so dragging and settling report nothing.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val view = findSnapView(recyclerView.layoutManager ?: return) ?: return
            callback?.onBlockSnapped(recyclerView.getChildAdapterPosition(view))
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Unhooks the listener from the previous list first, so a list that was swapped out sends
        // no more callbacks.
        this.recyclerView?.removeOnScrollListener(settleListener)
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(settleListener)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // With no snap view there is no current item, and no target is chosen.
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return RecyclerView.NO_POSITION
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        // Clamps to current ± maxFlingBlocks: with 1, current 5 and a fling aimed at 9, the target
        // becomes 6. With 0 a fling never leaves the current item. A negative value makes the
        // range empty, and coerceIn throws.
        val limited = target.coerceIn(current - maxFlingBlocks, current + maxFlingBlocks)
        callback?.onBlockSnap(limited)
        return limited
    }
}
