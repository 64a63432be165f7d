/*
 * Shows a bottom sheet where the user edits a prompt and picks a model and style, all kept in the
 * host's InspirationProvider source. onAttach takes listeners from the host context. onViewCreated
 * then fills the fields from source and wires each control, so every edit goes straight back into
 * source. Generate closes the sheet and asks the host to refresh, and both closing and cancelling
 * notify the host's CancelListener.
 */
package com.ixrovel.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixrovel.ui.databinding.EditInBtmsheetBinding
import app.res.AppStyles
import app.res.CancelListener
import app.state2.InspirationProvider
import app.state2.Refreshable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrovel.themelibrary.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditInputBtmSheet : BottomSheetDialogFragment() {

    /**
     * Inflated once on first access, then reused by onCreateView and every listener below.
     */
    private val _binding by lazy {
        EditInBtmsheetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, AppStyles.BootomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The premium check runs on the IO dispatcher, and only the view changes switch to Main.
        // Premium users get ads and watchAnAd hidden, and everyone else gets them shown.
        lifecycleScope.launch(Dispatchers.IO) {
            val isPremium = ThemeUtils.isPremiumUser()
            withContext(Dispatchers.Main) {
                if (isPremium) {
                    _binding.ads.hideView()
                    _binding.watchAnAd.hideView()
                } else {
                    _binding.ads.showView()
                    _binding.watchAnAd.showView()
                }
            }
        }

        _binding.editTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit replaces the stored prompt with the field's full text. Without an
            // InspirationProvider host, the text stays only in the field.
            override fun afterTextChanged(s: Editable?) {
                onBodyHandlerListener?.source?.setPrompt(s.toString())
            }
        })

        _binding.addStyle.setOnClickListener {
            openStyleSheet(it)
        }

        _binding.slctModel.setOnClickListener {
            openModelSheet(it)
        }

        _binding.generate.setOnClickListener {
            onGenerateClick(it)
        }

        // The watcher is registered before this, so setting promptText fires afterTextChanged and
        // writes the same prompt back into source.
        onBodyHandlerListener?.let {
            val viewState = it.source
            _binding.slctModel.setText(viewState.modelText)
            _binding.addStyle.setText(viewState.styleText)
            _binding.editTxt.setText(viewState.promptText)
        }

        _binding.chSetting.setOnClickListener {
            openSettings(it)
        }
    }

    private fun openSettings(view: View) {
        SettingBtmSheet().show(childFragmentManager, "")
    }

    private fun openStyleSheet(view: View) {
        // The is_style flag is the only difference from the sheet openModelSheet shows, which
        // passes no arguments.
        ModelBtmSheet().apply {
            arguments = Bundle().apply {
                putBoolean("is_style", true)
            }
            setCancelCallback(object : CancelListener {
                // On cancel, the label is re-read from source so it shows whatever style is stored
                // there.
                override fun onCancel() {
                    onBodyHandlerListener?.let {
                        _binding.addStyle.text = it.source.styleText
                    }
                }
            })
        }.show(childFragmentManager, "")
    }

    private fun openModelSheet(view: View) {
        ModelBtmSheet().apply {
            setCancelCallback(object : CancelListener {
                override fun onCancel() {
                    onBodyHandlerListener?.let {
                        _binding.slctModel.text = it.source.modelText
                    }
                }
            })
        }.show(childFragmentManager, "")
    }

    /**
     * dismiss runs first, so the host's CancelListener is notified before refresh.
     */
    private fun onGenerateClick(view: View) {
        dismiss()
        onGeneratorListener?.refresh()
    }

    /**
     * These are set only in onAttach, and only when the host context implements each interface.
     * Otherwise they stay null and the safe calls on them do nothing.
     */
    private var onBodyHandlerListener: InspirationProvider? = null
    private var onGeneratorListener: Refreshable? = null
    private var onCancelFragment: CancelListener? = null

    override fun onCancel(dialog: DialogInterface) {
        onCancelFragment?.onCancel()
        super.onCancel(dialog)
    }

    /**
     * Overridden so that closing from code, as Generate does, notifies the host just like a user
     * cancel.
     */
    override fun dismiss() {
        onCancelFragment?.onCancel()
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        if (context is InspirationProvider) {
            onBodyHandlerListener = context
        }
        if (context is Refreshable) {
            onGeneratorListener = context
        }
        if (context is CancelListener) {
            onCancelFragment = context
        }
        super.onAttach(context)
    }
}
