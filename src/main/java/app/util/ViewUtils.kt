/*
 * Null-tolerant extension helpers: visibility setters, a network check, an activity liveness check
 * and a bottom sheet with optional text.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.ui.binding.NetworkSheet2Binding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * GONE frees the view's layout space, unlike makeInvisible; a null receiver is ignored.
 */
public fun View?.hide() {
    this?.visibility = View.GONE
}

public fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

public fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * Returns false for a null context or when the connectivity service is not available.
 */
public fun Context?.isNetworkConnected(): Boolean {
   val connectivityManager =
    this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // No active network also counts as disconnected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

public fun Activity?.activityIsAlive(): Boolean {
    // A null activity counts as not alive.
    if(this == null) return false
    return !isDestroyed
}

public fun Activity.showBottomSheet(message: String?=null, title: String?=null) {
    try {
        val layoutResources=this
        val mInflater = layoutResources.layoutInflater
        val binding = NetworkSheet2Binding.inflate(mInflater)
        val moreOptionsSheet = BottomSheetDialog(this, com.ixrovel.themelibrary.R.style.moreOptionTheme)
        val view = binding.root
        moreOptionsSheet.setContentView(view)
        moreOptionsSheet.show()
        // Text is set after show, so the sheet is already visible; a null or empty message or
        // title keeps the layout's own text.
        if(!message.isNullOrEmpty()){
            binding.message.setText(message)
        }
        if(!title.isNullOrEmpty()){
            binding.txtHeading.setText(title)
        }
        // The OK button only dismisses the sheet.
        binding.okButton.setOnClickListener {
            moreOptionsSheet.dismiss()
        }
    } catch (e: Throwable) {
        // A failure to show the sheet is ignored.
    }
}
