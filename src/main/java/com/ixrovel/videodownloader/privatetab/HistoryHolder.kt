/*
 * Binds each item layout's viewModal variable to a handler, which is a fresh one per holder by
 * default, at construction.
 */
package com.ixrovel.videodownloader.privatetab

import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.videodownloader.BR
import com.ixrovel.videodownloader.databinding.HistoryItemBinding

class HistoryHolder(
    val viewBinding: HistoryItemBinding,
    val handler: HistoryHandler = HistoryHandler()
) : BaseHolder(viewBinding) {

    init {
        viewBinding.setVariable(BR.viewModal, handler)
    }

}
