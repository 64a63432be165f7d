/*
 * Panel for styling text stickers, with a color row, a font row and an opacity bar, each passing
 * the user's choice to a TextPropertyListener set by the host. Colors come from a named list saved
 * in shared preferences under "listName", which defaults to "modern". That list can be swapped
 * through an activity result that carries a "name" extra. Fonts come from FontViewModel's live
 * data, and applyStickerProperties copies an existing sticker's color and alpha into the opacity
 * bar.
 */
package com.dorrelin.imageeditor.text

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.color.background.ColorAdapter
import app.databinding2.TextPropertiesBinding
import com.dorrelin.FontAdapter
import com.dorrelin.FontViewModel
import com.ixrovel.themelibrary.AppThemePrefrences
import sticker.TextSticker

class TextProperties : Fragment(), ColorAdapter.ColorSelectListener, FontAdapter.FontEventListener {

    /**
     * Each callback is called only once a listener has been set through setListener; any change
     * before that is dropped.
     */
    interface TextPropertyListener {

        fun onColorChanged(color: Int?)

        fun onAlphaChanged(alpha: Int?)

        fun onTypefaceChanged(typeface: Typeface?)
    }

    private val backgroundAdapter: ColorAdapter by lazy {
        ColorAdapter(context, this)
    }

    /**
     * The binding is a lazy val, so every onCreateView call returns the same root view.
     */
    private val binding: TextPropertiesBinding by lazy {
        TextPropertiesBinding.inflate(
            layoutInflater
        )
    }


    private var firstArg: String? = null
    private var secondArg: String? = null
    /**
     * Starts fully opaque at 255 and then holds the last value reported by the opacity bar.
     */
    private var opacity = 255
    private var selectedColor = 0
    private var listener: TextPropertyListener? = null
    private val fontViewModel: FontViewModel by viewModels()

    private var fontListName:String?= null


    private val fontAdapter: FontAdapter by lazy {
        FontAdapter(requireContext(), this)
    }


    fun setListener(mListener: TextPropertyListener) {
        listener = mListener
    }

    fun applyStickerProperties(sticker: TextSticker) {
        binding.opacityBar.setColor(sticker.textColor)
        binding.opacityBar.setOpacity(sticker.alpha)
    }

    override fun onFontSelected(typeface: Typeface, path: String?) {

    }

    /**
     * A non-empty "name" extra saves the list name for later views and reloads the colors at once.
     * A null intent or an empty name changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val listname: String? = data.getStringExtra("name")
            if (!TextUtils.isEmpty(listname)) {
                AppThemePrefrences.SetSharedPreference(activity, "listName",
                    listname)
                backgroundAdapter.loadColors(listname!!)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArg = it.getString(ARG_PARAM1)
            secondArg = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.folderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = backgroundAdapter
        }

        // Each list the view model emits replaces the font adapter's contents while the view's
        // lifecycle is active.
        fontViewModel.getFontFile().observe(viewLifecycleOwner) { fontAdapter.submitList(it) }

        binding.colorPickerRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = fontAdapter

        }
        fontListName = AppThemePrefrences.GetSharedPreference(context,"listName")
        if (TextUtils.isEmpty(fontListName))
            fontListName="modern"

        // The colors must be loaded before firstColor is read, so the listener receives the first
        // color of the current list as soon as the view appears.
        backgroundAdapter.loadColors(fontListName!!)
        listener?.onColorChanged(backgroundAdapter.firstColor)
        selectedColor = backgroundAdapter.firstColor
        binding.opacityBar.setOpacity(opacity)

        // Each change is sent to the listener first and then stored in opacity.
        binding.opacityBar.setOnOpacityChangedListener {
            notifyOpacityChanged(it)
        }
    }

    private fun notifyOpacityChanged(newOpacity: Int) {
        listener?.onAlphaChanged(newOpacity)
        opacity = newOpacity

    }

    /**
     * The picked color is also set on the opacity bar, so the bar follows the current text color.
     */
    override fun onColorSelected(color: Int) {
        listener?.onColorChanged(color)
        binding.opacityBar.setColor(color)
    }

    override fun onFontApplied(typeface: Typeface) {
        listener?.onTypefaceChanged(typeface)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
