/*
 * Null-tolerant View helpers for visibility, asset fonts, dp-to-pixel conversion, gravity changes
 * and taps on an EditText's right drawable. TabLayout labels are replaced by plain TextViews
 * styled through the same Roboto medium loader.
 */
package com.ixrovel.themelibrary.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.ixrovel.themelibrary.R

 fun View?.beGone() {
    this?.visibility = View.GONE
}

 fun View?.beInvisible() {
    this?.visibility = View.INVISIBLE
}

 fun View?.beVisible() {
    this?.visibility = View.VISIBLE
}
/**
 * Applies the font. createFromAsset throws if the asset is
 * missing.
 */
fun TextView?.getRobotoMedium() {
        this?.run {
            typeface = context?.let { getTypeFaceRoboto(it) }
        }
    }

private   fun getTypeFaceRoboto(context: Context?): Typeface? {
    // The asset path is read from the roboto_medium string resource.
    return Typeface.createFromAsset(context?.assets, context?.getString(R.string.roboto_medium))
}


 fun TextView?.getTypeFaceRobotoBold() {
        this?.run {
            typeface = Typeface.createFromAsset(context?.assets, "font/Roboto-Bold.ttf")
        }
    }



fun Context?.gone(vararg view : View){
    view.forEach {
        it.beGone()
    }
}
fun Context?.visible(vararg view : View){
    view.forEach {
        it.beVisible()
    }
}

fun View.setDimension(value: Float): Int {
    // Converts dp to pixels with the screen density and truncates, e.g. 1.3dp at density 1.5 gives
    // 1.95, returned as 1.
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    return px.toInt()
}


/**
 * Changing the params in place does not relayout by itself, so requestLayout applies the new
 * gravity. The cast throws if the parent isn't a DrawerLayout.
 */
fun View.setDrawerLayoutGravity(gravity: Int) {
    (layoutParams as DrawerLayout.LayoutParams).gravity = gravity
    requestLayout()
}

/**
 * Same pattern for a LinearLayout child; the cast throws for any other parent.
 */
fun View.setLinearLayoutGravity(gravity: Int) {
    (layoutParams as LinearLayout.LayoutParams).gravity = gravity
    requestLayout()
}
// Invokes callbacks when a touch is released over the right compound drawable area.
@SuppressLint("ClickableViewAccessibility")
fun EditText.setOnClickRightDrawable(callbacks: () -> Unit){
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch x is measured from the view's left edge, and width minus totalPaddingRight is
            // where the right drawable and its padding begin.
            if (event.x >= this.width - this.totalPaddingRight) {
                callbacks()
            }
        }
        // Returning false leaves the touch to EditText, so focus and cursor placement still
        // happen.
        false
    }
}

internal fun TabLayout.setTabLayoutTypeFaceRobotoMedium() {
    for (i in 0 until this.tabCount) {
        // getTabAt returns a nullable tab, but i stays within tabCount.
        val tab = this.getTabAt(i)!!
        val tabTextView = TextView(this.context)
        // The custom view replaces the tab's default label, so the text is copied over from the
        // tab.
        tab.customView = tabTextView
        tabTextView.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tabTextView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tabTextView.text = tab.text
        tabTextView.getRobotoMedium()

    }
}
