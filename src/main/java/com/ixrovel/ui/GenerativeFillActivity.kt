/*
 * Shows an image on a DrawView with a brush-width slider and a toggle between the REPAIR and
 * MANUAL_CLEAR actions. The image URI arrives as intent data, and Glide loads it as a bitmap into
 * the lazily built draw state, which is enabled only after that. The activity also acts as
 * InspirationProvider by exposing the view model's bodyDataHandler, which bottom sheets shown from
 * this activity read and update through onAttach.
 */
package com.ixrovel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.binding.ActivityGenerativeFillBinding
import app.cutout.editor.CheckerboardDrawable
import app.cutout.editor.DrawViewController
import app.res.BaseBindingActivity2
import app.res.Drawables
import app.state2.InspirationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gabrielbb.cutout.DrawView

class GenerativeFillActivity : BaseBindingActivity2<ActivityGenerativeFillBinding>(),
    InspirationProvider {
    companion object Launcher {
        /**
         * The URI is carried as the intent's data, which sourceUri reads back on first use.
         */
        fun launch(activity: Activity, uri: Uri?, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, GenerativeFillActivity::class.java)
            intent.data = uri
            launcher.launch(intent)
        }
    }

    private val sourceUri by lazy { intent?.data }
    /** Holds what reset() returns, built on first use. */
    private val builder by lazy {
        DrawViewController(binding.drawView).builderState.reset()
    }

    /**
     * Backed by an activity-scoped view model, so the prompt, model and style survive
     * configuration changes and are shared with attached sheets.
     */
    override val source get() = viewModel.bodyDataHandler
    override fun initView(instance: Bundle?) {
        binding.checkBox.background = CheckerboardDrawable.create()

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.brushButton.setOnClickListener {
            onRepairClick(it)
        }
        binding.advanceButton.setOnClickListener {
            onAdvanceClick(it)
        }
        binding.eraserButton.setOnClickListener {
            onManualClearClick(it)
        }
        // Each slider change passes the raw progress value to setWidth as the brush width.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                builder.setWidth(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // This is set after the listener is attached. If it changes the progress,
        // onProgressChanged runs and setWidth receives 50.
        binding.seekBar.progress = 50
        Glide.with(this).asBitmap()
            .load(sourceUri.toString())
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap is set before enable() is called.
                    builder.setBitmap(resource).enable()
                }
            })
    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {

    }

    private val viewModel: AiUiViewModel by viewModels()
    private val mBinding: ActivityGenerativeFillBinding by lazy {
        ActivityGenerativeFillBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Returns the lazily inflated mBinding, so every access to the base class's binding gets the
     * same instance.
     */
    override val binding: ActivityGenerativeFillBinding
        get() = mBinding

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Selects REPAIR and highlights the brush button. Resource 0 clears the eraser's background,
     * so only one tool looks selected.
     */
    private fun onRepairClick(view: View) {
        builder.setAction(DrawView.DrawViewAction.REPAIR)
        binding.brushButton.setBackgroundResource(Drawables.generate_output_bg)
        binding.eraserButton.setBackgroundResource(0)
    }

    private fun onAdvanceClick(view: View) {
        // Opens the same SettingBtmSheet as the edit sheet's settings button, on this activity's
        // fragment manager with the tag ADVANCE.
        SettingBtmSheet().show(supportFragmentManager, "ADVANCE")
    }

    /**
     * Mirrors onRepairClick for MANUAL_CLEAR, moving the highlight to the eraser.
     */
    private fun onManualClearClick(view: View) {
        builder.setAction(DrawView.DrawViewAction.MANUAL_CLEAR)
        binding.eraserButton.setBackgroundResource(Drawables.generate_output_bg)
        binding.brushButton.setBackgroundResource(0)
    }
}
