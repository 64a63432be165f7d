/*
 * Before each intercept decision, the pager re-applies a stored flag through
 * requestDisallowInterceptTouchEvent, which also reaches its ancestor views, and then lets
 * ViewPager decide as usual. setRequestDisallowInterceptTouchEvent changes that flag for later
 * touches.
 */
package com.ixrovel.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TouchEnhanceViewpager : ViewPager {
    private var disallowIntercept =false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        this.requestDisallowInterceptTouchEvent(disallowIntercept)
        return super.onInterceptTouchEvent(ev)
    }

    fun setRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
    }
}
