/*
 * Shares one view's size with any caller, and falls back to the display's pixel size when no view
 * is set.
 */
package app.story.dao

import android.annotation.SuppressLint
import android.view.View

import com.ixrovel.themelibrary.displayMetrics

@SuppressLint("StaticFieldLeak")
object ViewSizeTracker {
    private var currentView: View? = null

    @JvmStatic
    fun setView(view: View) {
        currentView = view
    }

    @JvmStatic
    fun clearView() {
        currentView = null
    }

    @JvmStatic
    fun getViewWidth(): Int {
        // A view that is set but not yet laid out gives 0 here, not the fallback.
        return currentView?.width ?: displayMetrics.widthPixels
    }

    @JvmStatic
    fun getViewHeight(): Int {
        return currentView?.height ?: displayMetrics.heightPixels
    }
}
