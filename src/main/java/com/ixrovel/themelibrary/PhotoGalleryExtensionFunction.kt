package com.ixrovel.themelibrary

import android.app.Dialog

/** Callbacks of the dialogs in PhotoGalleryExtensionFunctionKt.kt. */
class PhotoGalleryExtensionFunction {

    /** Slideshow speed dialog. */
    interface OnCounterListener {
        fun onClickOk(countTime: Long)
        fun onClickCancel()
    }

    /** "File already exists" dialog of copy / move. */
    interface OnClickAlreadyExistFile {
        fun onOk(dialog: Dialog)
        fun onCancel()
        fun onSkip()
        fun onCover()
        fun onKeepBoth()
    }

    /** Resize dialog: the new height and width. */
    interface OnResizeListener {
        fun onClickOk(height: Int, width: Int)
        fun onClickCancel()
    }
}
