/*
 * Fragment that shows a color list, a font list and an opacity bar for styling text, and reports
 * each choice to the TextPropertiesListener set by the host. The hide flags are read only in
 * onViewCreated, so the host must set them before the view is created. fontPath is read each time
 * the font list is emitted. The palette name is kept in shared preferences under "listName":
 * onActivityResult writes it, and onViewCreated reads it back and falls back to "modern". Fonts
 * arrive through FontViewModel's LiveData and go to the font adapter with the current fontPath
 * marked as selected.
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
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.FontAdapter
import com.dorrelin.FontAdapter.FontEventListener
import com.dorrelin.FontViewModel
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import app.color.background.ColorAdapter
import app.color.background.ColorAdapter.ColorSelectListener
import app.databinding2.TextPickerBinding
import image.filter.FontModel

class TextProperties2 : Fragment(), ColorSelectListener, FontEventListener {
    /**
     * Nullable, so every callback goes through ?.; events raised before setListener are dropped.
     */
    private var listener: TextPropertiesListener? = null

    /**
     * Read only in onViewCreated; when true, the opacity bar and color text are hidden.
     */
    private var hideTopOptions = false

    /**
     * Read only in onViewCreated; when true, the font list and title are hidden and the opacity
     * panel stays; when false, only the opacity panel is hidden.
     */
    private var hideBottomOptions = false

    private var firstParam: String? = null
    private var secondParam: String? = null


    /**
     * Palette name resolved in onViewCreated from the "listName" preference, or "modern" when that
     * is missing or empty.
     */
    private var selectedListName: String? = null
    private var selectedFontIndex = 0

    //Adapters
    private val backgroundAdapter by lazy {
        // Built on first use in onViewCreated; it takes the nullable context, unlike fontAdapter,
        // which uses requireContext().
        val mGridImagePager = ColorAdapter(context, this)
        mGridImagePager.forceAddIcon = true
        mGridImagePager
    }
    private val fontAdapter by lazy {
        val mGridImagePager = FontAdapter(requireContext(), this)
        mGridImagePager.setDarkText(true)
        mGridImagePager
    }

    /**
     * Scoped to this fragment, so the loaded font list outlives configuration changes but not the
     * fragment.
     */
    private val viewModel: FontViewModel by viewModels()

    fun setHideBottomOptions(hideBottomOptions: Boolean) {
        this.hideBottomOptions = hideBottomOptions
    }

    fun setHideTopOptions(hideTopOptions: Boolean) {
        this.hideTopOptions = hideTopOptions
    }

    /**
     * Passed to fontAdapter on each font-list emission, so a change made after that shows only on
     * the next emission.
     */
    private var fontPath: String? = ""

    /**
     * Starts at 255, is pushed to the opacity bar in onViewCreated and updated on every bar
     * change, so it carries over when the view is recreated.
     */
    private var opacity: Int = 255

    /**
     * Inflated once per fragment instance; onCreateView returns this same root every time it runs.
     */
    private val binding: TextPickerBinding by lazy {
        TextPickerBinding.inflate(layoutInflater)
    }

    fun setFontPath(path: String?) {
        fontPath = path;
    }


    fun setListener(listener: TextPropertiesListener) {
        this.listener = listener
    }

    /**
     * Host-side callbacks; onCloseClicked comes from the colorPickerPanel click and onDoneClicked
     * from the opacityTitle click.
     */
    interface TextPropertiesListener {
        fun onFontSelected(typeface: Typeface, fontPath: String?)
        fun onColorSelected(color: Int?)
        fun onOpacitySelected(opacity: Int?)
        fun onCloseClicked()
    fun onDoneClicked()
    }

    /**
     * The adapter's fontName is passed on unchanged as the listener's fontPath argument.
     */
    override fun onFontSelected(typeface: Typeface, fontName: String?) {
        listener?.onFontSelected(typeface,fontName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-empty "name" extra is acted on: it is saved under "listName" so later
        // onViewCreated calls reuse it, and the palette is reloaded at once.
        if (data != null) {
            val listName: String? = data.getStringExtra("name")
            if (!TextUtils.isEmpty(listName)) {
                AppThemePrefrences.SetSharedPreference(activity, "listName", listName)
                backgroundAdapter.loadColors(listName)
            }
        }

    }


    /**
     * Left empty; only onFontSelected is forwarded to the host.
     */
    override fun onFontApplied(typeface: Typeface) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys "param1" and "param2" are read only when arguments exist; otherwise both fields
        // stay null.
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.colorList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = backgroundAdapter
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.getFontFile().observe(viewLifecycleOwner) {
            onFontsLoaded(it)
        }

        binding.fontList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = fontAdapter
        }

        binding.colorPickerPanel.onClick {
            listener?.onCloseClicked()

        }


        selectedListName = AppThemePrefrences.GetSharedPreference(context, "listName")

        // Covers both a missing and an empty preference value.
        if (TextUtils.isEmpty(selectedListName)) {
            selectedListName = "modern"
        }

        backgroundAdapter.loadColors(selectedListName)
        selectedFontIndex = backgroundAdapter.getFirstColor()

        if(hideTopOptions) {
            binding.opacityBar.beGone()
            binding.colorText.beGone()
        }

        if(hideBottomOptions)
        {
            binding.fontList.beGone()
            binding.fontTitle.beGone()
        }
        else{
            binding.opacityPanel.beGone()
        }

        // The font and color panels toggle each other: each click shows its own list and title and
        // hides the other pair.
        binding.fontPanel.onClick {
            binding.fontList.beVisible()
            binding.fontTitle.beVisible()
            binding.colorTitle.beGone()
            binding.colorList.beGone()
        }

        binding.opacityTitle.onClick {  listener?.onDoneClicked()

        }

        binding.colorPanel.onClick {
            binding.fontList.beGone()
            binding.fontTitle.beGone()
            binding.colorTitle.beVisible()
            binding.colorList.beVisible()
        }

        binding.opacityBar.setOpacity(opacity)

        // The listener is notified before opacity is stored; the stored value is what setOpacity
        // restores on the next onViewCreated.
        binding.opacityBar.setOnOpacityChangedListener {
            listener?.onOpacitySelected(it)
            opacity = it
        }

    }


    /**
     * Besides forwarding to the host, the chosen color is handed to the opacity bar through
     * setColor.
     */
    override fun onColorSelected(colorCode: Int) {
        listener?.onColorSelected(colorCode)
        binding.opacityBar.setColor(colorCode)
    }

    /**
     * The selection is set before submitList, so rows bound from the new list already see the
     * current fontPath.
     */
    private fun onFontsLoaded(list: List<FontModel>?) {
        fontAdapter.setSelectedFontPath(fontPath)
        fontAdapter.submitList(list)
    }

    companion object

}
