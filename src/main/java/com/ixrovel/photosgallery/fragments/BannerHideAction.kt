/*
 * Hides the AI banner image inside a given view when run as a coroutine block; the receiving scope
 * is ignored and nothing suspends.
 */
package com.ixrovel.photosgallery.fragments

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.extensions.beGone
import kotlinx.coroutines.CoroutineScope

internal class BannerHideAction(private val view: View) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerOfAi = view.findViewById<ShapeableImageView>(R.id.m_banner_of_ai)
        bannerOfAi.beGone()
    }
}
