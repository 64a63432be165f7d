/*
 * Binds the advanced-setting controls to the ViewState of the host activity, which must implement
 * InspirationProvider. Each control is filled from the state before its listener is attached, and
 * every later change writes straight into that shared state object.
 */
package com.ixrovel.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import app.binding.ChooseSettingBaseBinding
import app.res.AppStyles
import app.state2.AspectRatio
import app.state2.InspirationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.random.Random

/**
 * Advanced settings of the host's ViewState: aspect ratio, negative prompt, CFG scale, steps and
 * seed (checked: a new random seed each request; unchecked: the shown seed is kept).
 */
class SettingBtmSheet : BottomSheetDialogFragment() {

    private val binding by lazy { ChooseSettingBaseBinding.inflate(layoutInflater) }
    private var provider: InspirationProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an InspirationProvider leaves this null, and onViewCreated then wires
        // no control.
        provider = context as? InspirationProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.BootomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = provider?.source ?: return
        binding.aspectRatioList.setIChangeRatioListener { w, h -> state.aspectRatio = AspectRatio(widthR = h, heightR = w) }
        binding.negativePrompt.setText(state.negativePrompt)
        binding.negativePrompt.doAfterTextChanged { state.negativePrompt = it?.toString() }
        track(binding.cgfScaleSeekbar.seekBar, 20, state.guidance) {
            state.guidance = it
            binding.cgfScaleSeekbar.countText.text = "$it"
        }
        track(binding.stepsSeekbar.stepsSeekbar, 50, state.steps) {
            state.steps = it
            binding.stepsSeekbar.stepsCount.text = "$it"
        }
        // Checked means no stored seed; the box is set before its listener is attached, so opening
        // the sheet keeps the current seed.
        binding.seedSeekbar.checkBox.isChecked = state.seed == null
        binding.seedSeekbar.seedText.text = state.seed?.toString().orEmpty()
        // Checking clears the seed; unchecking draws a new random seed and shows it.
        binding.seedSeekbar.checkBox.setOnCheckedChangeListener { _, random ->
            state.seed = if (random) null else Random.nextLong(1, 4_294_967_295)
            binding.seedSeekbar.seedText.text = state.seed?.toString().orEmpty()
        }
    }

    /** Values run from 1 to [max]. */
    private fun track(bar: SeekBar, max: Int, value: Int, onValue: (Int) -> Unit) {
        // The seek bar runs from 0 to max-1 and values are progress plus one: for max 20, progress
        // 0 is 1 and progress 19 is 20, and a value of 7 sets progress 6.
        bar.max = max - 1
        bar.progress = value - 1
        // Called once by hand because the progress was set before the listener was attached, so
        // the label and the state get the starting value.
        onValue(value)
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onValue(progress + 1)
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}
