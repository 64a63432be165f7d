/*
 * Null-tolerant helpers: an activity liveness check, starting an activity only when online,
 * scrolling a position near the list's middle, and a data-binding background toggle. Each does
 * nothing, or returns false, on a null receiver.
 */
package app.resources2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.showNetworkSheet

fun Activity?.isActivityAlive(): Boolean {
    return this != null && !this.isDestroyed
}


/**
 * Results come back with request code 238; with no connection a network sheet is shown instead.
 */
fun Activity?.startActivityIfConnected(intent: Intent) {
    if (this != null && this.isNetworkConnected) {

        this.startActivityForResult(intent, 238)
    } else if (this != null) {
        this.showNetworkSheet()
    }
}

fun RecyclerView?.scrollToPositionCenterOfScreen(position: Int) {
    this?.also {
        val target = getTarget(position, it)
        it.scrollToPosition(target)
    }
}

// Shifts the target by half the visible span so that position ends up near the middle, clamped to the adapter range.
private fun getTarget(position: Int, recyclerView: RecyclerView): Int {
    var target = 0
    var firstVisiblePosition: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
    var lastVisiblePosition: Int =
        recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1))
    val lastPosition: Int = recyclerView.adapter?.itemCount?.minus(1)!!
    // Example: visible rows 10 to 20 give offset 5; position 12 lies nearer the top, so the target
    // is 7, and position 25 below the view gives 30.
    val offset: Int = (lastVisiblePosition - firstVisiblePosition) / 2
    target = if (firstVisiblePosition > position) {
        position - offset
    } else if (lastVisiblePosition >= position) {
        if (lastVisiblePosition - position > position - firstVisiblePosition) {
            position - offset
        } else {
            position + offset
        }
    } else {
        position + offset
    }
    if (target < 0) {
        target = 0
    } else if (target > lastPosition) {
        target = lastPosition
    }
    return target
}

/**
 * Layout attribute: gives the view the selected background when its id equals the bound id, and
 * removes any background otherwise.
 */
@BindingAdapter("shopHomePageButtonBgEnable")
fun View?.setSelectedShopBackground(id: Int) {
    this?.apply {
        if (this.id == id) {
            setBackgroundResource(R.drawable.selected_shop_bg)
        } else {
            setBackgroundResource(0)
        }
    }
}
