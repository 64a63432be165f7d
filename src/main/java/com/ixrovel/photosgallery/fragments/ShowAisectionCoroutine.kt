/*
 * Makes the aisection layout in the fragment's view visible, run as an extension on a
 * CoroutineScope.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.LinearLayout
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.extensions.beVisible
import kotlinx.coroutines.CoroutineScope

class ShowAisectionCoroutine(private val fragment: PhotosHomeFragment)
{
    /**
     * requireView throws if the fragment has no view at that moment.
     */
    suspend operator fun CoroutineScope.invoke() {
        fragment.requireView().findViewById<LinearLayout>(R.id.aisection).beVisible()
    }
}
