/*
 * Feeds the size seek bar to the editor: each change sets the cutout stroke width, or scales the
 * draw view while the shared flag is set, and echoes the value in decText.
 */
package com.example.backgroundremover

import android.widget.SeekBar
import app.ui.binding.ActivityBgEraserBinding
import kotlin.jvm.internal.Ref

class SizeSeekBarListener(
    private val flag: Ref.BooleanRef,
    private val binding: ActivityBgEraserBinding,
    private val eraser: BgEraser
    ) : SeekBar.OnSeekBarChangeListener {
    /**
     * Kept so that the start and end of a touch redisplay the last value.
     */
    private var lastProgress: Int = 0
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
            lastProgress = progress
                if (flag.element) {
                    // The scale is progress divided by 12, so progress 24 gives 2.0 and progress 6
                    // gives 0.5.
                    binding.drawView.scaleX = (progress / 12.0f)
                    binding.drawView.scaleY = (progress / 12.0f)
                } else if (eraser.isCutOut()) {
                    eraser.cutOut!!.setStrokeWidth(progress)
                }
        eraser.binding.decText.text = progress.toString()
    }
    override fun onStartTrackingTouch(seek: SeekBar) {
        eraser.binding.decText.text = lastProgress.toString()
    }
    override fun onStopTrackingTouch(seek: SeekBar) {
        eraser.binding.decText.text = lastProgress.toString()
    }
}
