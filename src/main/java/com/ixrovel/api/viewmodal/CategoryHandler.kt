/*
 * Holds observable image state for a category item: a drawable placeholder id and a GlideUrl that
 * starts empty.
 */
package com.ixrovel.api.viewmodal

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.load.model.GlideUrl
import com.ixrovel.api.R
import com.ixrovel.api.base.ViewModalHandler

class CategoryHandler : ViewModalHandler() {
    val placeholderObservable = ObservableInt(R.drawable.roundton_but)
    val urlObservable = ObservableField<GlideUrl>()
}
