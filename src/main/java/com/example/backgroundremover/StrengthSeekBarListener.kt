/*
 * Works like the size listener but for the eraser seek bar: each change sets the editor offset, or
 * scales the draw view while the shared flag is set, and shows the value in decTextErase.
 */
package com.example.backgroundremover

import android.widget.SeekBar
import app.ui.binding.ActivityBgEraserBinding
import kotlin.jvm.internal.Ref

class StrengthSeekBarListener(
    private val flag: Ref.BooleanRef,
    private val binding: ActivityBgEraserBinding,
    private val eraser: BgEraser
    ) : SeekBar.OnSeekBarChangeListener {
    private var lastProgress: Int = 0
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
        lastProgress = progress
        if (flag.element) {
            // As in the size listener, progress 12 gives scale 1.0 and progress 36 gives 3.0.
            binding.drawView.scaleX = (progress / 12.0f)
            binding.drawView.scaleY = (progress / 12.0f)
        } else if (eraser.isCutOut()) {
            eraser.cutOut!!.setOffset(progress)
        }
        eraser.binding.decTextErase.text = progress.toString()
    }

    override fun onStartTrackingTouch(seek: SeekBar) {
        eraser.binding.decTextErase.text = lastProgress.toString()
    }

    override fun onStopTrackingTouch(seek: SeekBar) {
        eraser.binding.decTextErase.text = lastProgress.toString()
    }
}
