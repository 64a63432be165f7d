/*
 * Holds shared helpers for the shop screens: request-code constants, RecyclerView visible-position
 * lookups, premium-unlock launching, and scroll-to-centre positioning. It also has a data-binding
 * background selector, reflective binding inflation and Glide image loading. The visible-position
 * helpers return null when the view is null or its layout manager is not a LinearLayoutManager.
 */
package com.ixrovel.shop

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.showNetworkSheet
import h0.SharedOptions
import l0.ImageSource

const val SHOP_RQ = 239
const val SHOP_RQ_NEW = 236
const val FROM_MORE = 76
const val UNLOCK_PREMIUM = 238
const val NOT_CONTAIN = -10


fun RecyclerView?.getFirstCompletelyVisibleItemPosition() =
    (this?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

fun RecyclerView?.getLastCompletelyVisibleItemPosition() =
    (this?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()

fun RecyclerView?.getFirstVisibleItemPosition() =
    (this?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

fun RecyclerView?.getLastVisibleItemPosition() =
    (this?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

/**
 * Only a non-null activity that is not yet destroyed counts as alive.
 */
fun Activity?.getActivityIsAlive() = (this != null && isDestroyed.not())

/**
 * With network, this starts the intent for a result under UNLOCK_PREMIUM; without it, a network
 * sheet is shown instead. A null activity does nothing.
 */
fun Activity?.launchUnlock(intent: Intent){
    if (this != null && isNetworkConnected()){
        startActivityForResult(intent, UNLOCK_PREMIUM)
    }
    else if (this != null){
        showNetworkSheet()
    }
}

// Shifts the target by half the visible range so it ends up near the middle, clamped to the adapter bounds
private fun computePositionOffset(position: Int, mRecyclerView: RecyclerView): Int {
    // Visible range comes from the first and last attached children. The adapter must be set, or
    // the !! below throws.
    val firstVisibleItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
    val lastVisibleItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
    val lastPosition = mRecyclerView.adapter?.itemCount?.minus(1)
    val lastPositionNotNull = lastPosition!!
    val range = lastVisibleItemPosition - firstVisibleItemPosition
    // Example with first=10, last=16 (range 6): position 5 gives 5-3=2, position 20 gives 23, and
    // an inside position 12 is closer to the start (16-12=4 > 12-10=2), so it gives 9.
    val offsetPosition :Int = if (firstVisibleItemPosition>position){
        position -
                range/2    }else{
        if (lastVisibleItemPosition<position) position + range/2   else
            if (lastVisibleItemPosition - position > position - firstVisibleItemPosition){
                position -
                        range/2
            }else position + range/2
        }

    // Clamps to [0, itemCount-1]. With 22 items, 23 becomes 21.
    return if (offsetPosition < 0) {  0 } else if (offsetPosition > lastPositionNotNull){  lastPositionNotNull }else offsetPosition
}

fun RecyclerView?.setScrollPositionOfRecyclerView(position: Int) {
    this?.let {
        scrollToPosition(computePositionOffset(position,it))
    }
}

@BindingAdapter("shopHomePageButtonBgEnable")
fun View?.shopHomePageButtonBgEnable(id: Int){
    // Used from layouts: the view whose id matches the bound id gets the selected background, and
    // every other view has its background cleared with resource 0.
    if (this != null && this.id == id){
        setBackgroundResource(R.drawable.selected_shop_bg)
    }
    else{
         this?.setBackgroundResource(0)
    }
}

/**
 * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection, with
 * attachToParent false so the caller adds the root itself.
 */
inline fun <reified V : ViewDataBinding> ViewGroup.toBinding() : V =
    V::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, LayoutInflater.from(context), this, false) as V



fun ImageView.loadUri(path: ImageSource){
    // runCatching swallows any Glide failure, so a failed load leaves the view unchanged instead
    // of crashing.
    runCatching {
        Glide.with(this).load(path).apply(SharedOptions.DEFAULT).placeholder(R.drawable.transparent_bg).into(this)
    }
}
