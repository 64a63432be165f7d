/*
 * Data-binding adapters and view helpers. Every adapter takes a nullable receiver and does nothing
 * when it is null. Layouts bind the attribute names given in each annotation, and several
 * overloads share an attribute, chosen by argument type.
 */
package com.ixrovel.themelibrary.binds

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.getAppCompatActivity
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.themelibrary.view.CircularProgressView


@BindingAdapter("percentage")
fun TextView?.setVisibility(percentage: Int) {
    // For example, 42 is shown as "42%".
    this?.text = "$percentage%"
}

@BindingAdapter("adapter")
fun RecyclerView?.setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    this?.adapter = adapter
}

@BindingAdapter("com.ixrovel.themelibrary.binds.refresh")
fun SwipeRefreshLayout?.refresh(refresh: Boolean) {
    this?.isRefreshing = refresh
}

@BindingAdapter("changeVisibility")
fun View?.setVisibility(visible: Boolean) {
    if (visible) this?.beVisible() else this?.beGone()
}

/**
 * A plain helper, not a binding adapter. The adapters in this package use it to set click
 * listeners.
 */
fun View?.onClick(callback: (View) -> Unit) {
    this?.setOnClickListener { callback(it) }
}

@BindingAdapter("com.ixrovel.themelibrary.binds.setOnRefreshListener")
fun SwipeRefreshLayout?.setOnRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
    this?.setOnRefreshListener(onRefreshListener)
}

@BindingAdapter("com.ixrovel.themelibrary.binds.setFragment")
fun View?.setFragment(fragment: Fragment?) {
    // A null fragment leaves the container unchanged.
    fragment ?: return
    val activity = this?.context?.getAppCompatActivity()
    val fragmentManager = activity?.supportFragmentManager
    val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
    if (this != null) {
        // The view's own id serves as the container id, so the fragment replaces whatever is in
        // this view.
        transaction?.replace(this.id, fragment, fragment.tag)
    }
    // commitAllowingStateLoss does not throw after the activity's state is saved, but the change
    // may then be lost on restore.
    transaction?.commitAllowingStateLoss()
}


@BindingAdapter("com.ixrovel.themelibrary.binds.currentItem")
fun ViewPager?.currentItem(currentItem: Int) {
    this?.currentItem = currentItem
}

/**
 * With requireAll false, any attribute left unset arrives as null or 0. A radius of 0 skips
 * rounding.
 */
@BindingAdapter(value = ["app:glide_url","app:placeHolder","app:radius"], requireAll = false)
fun ImageView?.loadWithConner(
    uri: Any?,
    srcId: Int,
    radius: Int
) {
    this?.roundConner(uri, radius, srcId)
}

fun ImageView.roundConner(
    path: Any?,
    roundedCorners: Int,
    srcId: Int = R.drawable.transparent_bg
) {
    try {
        // A thumbnail at 4% of the full size is shown first. dontAnimate stops the crossfade.
        val request = Glide.with(this).asBitmap().dontAnimate().load(path).thumbnail(0.04f)
        (if (roundedCorners > 0) request.transform(RoundedCorners(roundedCorners)) else request)
            .placeholder(srcId).into(this)
    } catch (e: Exception) {
    }
}


@BindingAdapter(value = ["app:imagePathWithCenterFit","app:placeHolder"], requireAll = false)
fun ImageView?.loadWithPlaceHolder(
    path: String?,
    placeholder: Int
) {
   this?.loadUriCenterFit(path, placeholder)
}

/**
 * Uri overload of the String version above. Data binding picks one by the type of the bound path.
 */
@BindingAdapter(value = ["app:imagePathWithCenterFit","app:placeHolder"], requireAll = false)
fun ImageView?.loadWithPlaceHolder(
    path: Uri?,
    placeholder: Int
) {
    this?.loadUriCenterFit(path, placeholder)
}



@BindingAdapter("setBackground")
fun View?.setBackgroundResource(resId: Int) {
    this?.setBackgroundResource(resId)
}


/**
 * Both attributes are required. A null bitmap falls back to the resId drawable.
 */
@BindingAdapter("app:bitmap", "app:srcId")
fun ImageView?.setBitmap(bitmap: Bitmap?, resId: Int) {
    if (bitmap != null) {
        this?.setImageBitmap(bitmap)
    } else {
        this?.setImageResource(resId)
    }
}

@BindingAdapter("app:enable")
fun View?.setEnable(enable: Boolean) {
    when {
        enable -> {
            this?.isEnabled = true
            this?.alpha = 1f
        }
        else -> {
            this?.isEnabled = false
            // A disabled view is drawn at 30% opacity as well as being disabled.
            this?.alpha = 0.3f
        }
    }
}


@BindingAdapter("fragmentStatePagerAdapter")
fun ViewPager?.setAdapter(fragmentStatePagerAdapter: FragmentStatePagerAdapter) {
    this?.adapter = fragmentStatePagerAdapter
}

@BindingAdapter("onPageChangeListener")
fun ViewPager?.setAdapter(onPageChangeListener: ViewPager.OnPageChangeListener) {
    // Adds a listener on every binding call rather than replacing an earlier one.
    this?.addOnPageChangeListener(onPageChangeListener)
}

@BindingAdapter("progressAnimated")
fun CircularProgressView?.progressAnimated(percentage: Int) {
    // The true flag asks CircularProgressView to animate to the new percentage.
    this?.setProgress(percentage, true)
}

@BindingAdapter("gridLayoutManager")
fun RecyclerView?.setGridLayout(gridLayoutManager: GridLayoutManager) {
    this?.layoutManager = gridLayoutManager
}

/**
 * Same function name as the grid version. Layouts choose between them by attribute name.
 */
@BindingAdapter("linearLayoutManager")
fun RecyclerView?.setGridLayout(linearLayoutManager: LinearLayoutManager) {
    this?.layoutManager = linearLayoutManager
}
