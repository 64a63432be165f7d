/*
 * Row holder that binds its own SocialMediaHandler as the layout's viewModal variable, so setting
 * the handler's fields updates the row.
 */
package com.ixrovel.videodownloader.privatetab

import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.videodownloader.databinding.SocialMediaItemBinding

class SocialHolder(val binding: SocialMediaItemBinding,val socialMediaHandler: SocialMediaHandler = SocialMediaHandler()) :BaseHolder(binding) {
    init {
        binding?.setVariable(com.ixrovel.videodownloader.BR.viewModal, socialMediaHandler)
    }
}
