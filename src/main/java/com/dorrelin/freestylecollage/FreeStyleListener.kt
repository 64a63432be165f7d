package com.dorrelin.freestylecollage

import app.databinding2.FreeStyleCollageActivityBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

/**
 * Photo selection on the free-style board: a touched photo hides the handles of the sticker and
 * neon layers and opens the one-item sheet (flip, replace, crop); a touch beside every photo
 * closes the sheet.
 */
class FreeStyleListener(
    private val binding: FreeStyleCollageActivityBinding,
    @Suppress("UNUSED_PARAMETER") activity: FreeStyleCollageActivity
) : FreeStyleFrame.FreeStyleEventListener {

    override fun onItemSelected() {
        binding.stickerView.setHandlesVisible(false, false)
        binding.neonsOverlay.setHandlesVisible(false, false)
        binding.neonsView.setHandlesVisible(false, false)
        binding.mOneItemSheet.beVisible()
    }

    override fun onNothingSelected() {
        binding.mOneItemSheet.beGone()
    }
}
