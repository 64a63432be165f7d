/*
 * Turns layout values stored as percentages of the tracked view size into pixels for stickers,
 * text items and images, and shows a blurred delete-confirmation dialog. Widths, start and end
 * margins and X offsets scale with ViewSizeTracker's width. Heights, top and bottom margins and Y
 * offsets scale with its height. Results therefore change whenever the tracked size changes. Sizes
 * and margins are rounded to Int, while offsets stay Float.
 */
package com.ixrovel.story

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.databinding3.StoryMakerDeleteBinding
import app.story.dao.ViewSizeTracker
import com.dorrelin.StickerItems
import com.dorrelin.TextItems
import com.ixrovel.story.data.ImageItems
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.blurview.RenderScriptBlur
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.isNull
import com.ixrovel.themelibrary.roundConner
import kotlin.math.roundToInt

/**
 * Width is a percentage of the view width: a 1080 px view and a width of 25 give 270.
 */
fun StickerItems.stickerWidthPx(): Int{
    return (ViewSizeTracker.getViewWidth() * width / 100).roundToInt()
}
fun StickerItems.stickerHeightPx(): Int{
    return (ViewSizeTracker.getViewHeight() * height / 100).roundToInt()
}
/**
 * Offsets are not rounded, so sub-pixel positions survive. For example, a 1920 px height with
 * offsetY 10.5 gives 201.6 in the Y version.
 */
fun StickerItems.stickerOffsetXPx(): Float{
    return ViewSizeTracker.getViewWidth() * offsetX / 100
}
fun StickerItems.stickerOffsetYPx(): Float{
    return ViewSizeTracker.getViewHeight() * offsetY / 100
}

fun TextItems.textWidthPx(): Int{
    return (ViewSizeTracker.getViewWidth() * width / 100).roundToInt()
}
fun TextItems.textHeightPx(): Int{
    return (ViewSizeTracker.getViewHeight() * height / 100).roundToInt()
}
fun TextItems.textOffsetXPx(): Float{
    return ViewSizeTracker.getViewWidth() * offsetX / 100
}
fun TextItems.textOffsetYPx(): Float{
    return ViewSizeTracker.getViewHeight() * offsetY / 100
}
fun ImageItems.imageWidthPx(): Int{
    return (ViewSizeTracker.getViewWidth() * width / 100).roundToInt()
}
fun ImageItems.imageHeightPx(): Int{
    return (ViewSizeTracker.getViewHeight() * height / 100).roundToInt()
}
fun ImageItems.imageOffsetXPx(): Float{
    return ViewSizeTracker.getViewWidth() * offsetX / 100
}
fun ImageItems.imageOffsetYPx(): Float{
    return ViewSizeTracker.getViewHeight() * offsetY / 100
}

/**
 * A missing margin gives 0 on every side. With a 1080 px view width and a start margin of 5, the
 * result is 54.
 */
fun ImageItems.startMarginPx(): Int{
    return if (isNull(margin)) 0 else (ViewSizeTracker.getViewWidth() * margin?.start!! / 100).roundToInt()
}

fun ImageItems.topMarginPx(): Int{
    return if (margin == null) 0 else (ViewSizeTracker.getViewHeight() * margin?.top!! / 100).roundToInt()
}

fun ImageItems.endMarginPx(): Int{
    return if (isNull(margin)) 0 else (ViewSizeTracker.getViewWidth() * margin?.end!! / 100).roundToInt()
}

fun ImageItems.bottomMarginPx(): Int{
    return if (isNull(margin)) 0 else (ViewSizeTracker.getViewHeight() * margin?.bottom!! / 100).roundToInt()
}

/**
 * The larger side is always divided by the smaller, so the value is at least 1 and does not show
 * orientation. Both 270x540 and 540x270 give 2.0.
 */
val ImageItems.aspectRatio: Float get() = if (imageWidthPx() > imageHeightPx()) {
    imageWidthPx().toFloat() / imageHeightPx()
} else {
    imageHeightPx().toFloat() / imageWidthPx()
}

/**
 * The callback runs only from the delete button, after the dialog is dismissed; the close button
 * only dismisses. The background blur is set up only when rootView is given.
 */
fun Context.showDeleteItem(rootView: ViewGroup?, callback: () -> Unit) {
    val dialog = Dialog(this)
    // A transparent window background lets the blur view and the rounded layout show instead of
    // the default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val rowBinding = StoryMakerDeleteBinding.inflate(dialog.layoutInflater)
    val windowBackground: Drawable? = dialog.window?.decorView?.background
    //set up dialog
    if (rootView != null) {
        rowBinding.blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground) // Optional
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(15f)
    }

    dialog.setContentView(rowBinding.root)
    rowBinding.closeButton.roundConner(
        24f,
        R.color.bg_black
    )
    rowBinding.closeButton.onClick {
        dialog.dismiss()
    }

    rowBinding.deleteItem.onClick {
        dialog.dismiss()
        callback()
    }

    dialog.show()
}
