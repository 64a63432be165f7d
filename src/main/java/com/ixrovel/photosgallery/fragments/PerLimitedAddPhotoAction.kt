/*
 * Sets up the fragment's "add more images" button as a coroutine block. It looks the button up,
 * shows or hides it by the fragment's full-access flag, and makes a click request photo
 * permission.
 */
package com.ixrovel.photosgallery.fragments

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.ixrovel.photosgallery.R
import kotlinx.coroutines.CoroutineScope

internal class PerLimitedAddPhotoAction(private val fragment: AlbumFragment) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup is stored back on the fragment; if the view is gone it becomes null, and the
        // later steps do nothing.
        fragment.add_more_images_id =
            fragment.view?.findViewById<LinearLayout>(R.id.add_more_images_)
        // Hide the "add more" button once full photo access is granted
        if (fragment.fullAccess as Boolean) {
            Log.d("askjsccksdcsdcsd", " gone ")
            fragment.add_more_images_id?.visibility = View.GONE
        } else {
            Log.d("askjsccksdcsdcsd", " visible ")
            fragment.add_more_images_id?.visibility = View.VISIBLE
        }
        fragment.add_more_images_id?.setOnClickListener {
            Log.d("askjsccksdcsdcsd", "pic more btn clicked")
            fragment.requestPhotoPermission()
        }
    }
}
