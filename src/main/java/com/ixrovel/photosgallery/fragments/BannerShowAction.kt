/*
 * Makes the AI banner image inside a given view visible when run as a coroutine block, the
 * counterpart of BannerHideAction; the scope argument goes unused.
 */
package com.ixrovel.photosgallery.fragments

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.extensions.beVisible
import kotlinx.coroutines.CoroutineScope

internal class BannerShowAction(private val view: View) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerOfAi =
            view.findViewById<ShapeableImageView>(R.id.m_banner_of_ai)
        bannerOfAi.beVisible()

    }
}
