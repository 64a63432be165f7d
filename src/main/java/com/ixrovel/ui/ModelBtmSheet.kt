/*
 * Bottom sheet for picking either a style or an effect, depending on the "is_style" argument.
 * onCreateView collects the matching view-model flow through StyleStateCollector or
 * EffectStateCollector, and each of these calls loadModelAdapter with every result. That method
 * rebuilds the list adapter and requests the list once if it is empty. On a pick it writes the
 * chosen id and name into the host activity's source, publishes that source on
 * uiViewModel.stateFlow and dismisses. onDismiss then notifies the parent fragment and any
 * registered cancel callback.
 */
package com.ixrovel.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.BottomSheetModelBaseBinding
import app.res.AppStyles
import app.res.CancelListener
import app.res.HistoryListAdapter
import app.res.StringIds
import app.state2.InspirationProvider
import app.state2.ViewState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrovel.api.Api
import com.ixrovel.viewmodel.AiViewModel
import model.HistoryItem
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult

class ModelBtmSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which is in onCreateView, and the same binding is reused
     * afterwards, including by both collectors.
     */
    private val bindingLazy  by lazy { BottomSheetModelBaseBinding.inflate(layoutInflater) }
    private val viewModelLazy: AiViewModel by activityViewModels(factoryProducer = HomeViewModelFactory)
    private val uiViewModelLazy: AiUiViewModel by activityViewModels()
    /**
     * With no arguments or no "is_style" key the sheet runs in effect mode.
     */
    private val isStyleLazy by lazy { arguments?.getBoolean("is_style") ?: false }

    internal val binding: BottomSheetModelBaseBinding get() = bindingLazy
    private val viewModel: AiViewModel get() = viewModelLazy
    private val uiViewModel: AiUiViewModel get() = uiViewModelLazy
    private var cancelCallback  :  CancelListener? = null
    private var parentCancelFragment : CancelListener? = null
    private val isStyle: Boolean get() = isStyleLazy
    /**
     * Empty results can arrive many times, so this flag keeps postModelIdsList to at most one call
     * per sheet instance.
     */
    private var requestSent = false
    private  var bodyHandlerListener : InspirationProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.BootomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Collection runs in the fragment's lifecycleScope, so it lasts until the fragment is
        // destroyed, and every emission can rebuild the adapter.
        lifecycleScope.launch {
            if(isStyle){
                viewModel.loraIdsFlow.onStart { }
                    .collect(StyleStateCollector(this@ModelBtmSheet))
            }
            else{
                viewModel.modelIdsFlow.onStart { }
                    .collect(EffectStateCollector(this@ModelBtmSheet))
            }
        }

        if (isStyle){
            binding.title.text = getString(StringIds.select_style)
        }
        else{
           binding.title.text = getString(StringIds.select_effects)
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        // Without an InspirationProvider host, picks do nothing, not even dismiss, and no filter
        // text is set.
        if (context is InspirationProvider) {
            bodyHandlerListener = context
        }

        // requireParentFragment throws when the sheet is not a child fragment, so it must be shown
        // from a fragment's child fragment manager.
        if (requireParentFragment() is CancelListener) {
            parentCancelFragment = requireParentFragment() as CancelListener
        }

        super.onAttach(context)
    }


    internal fun loadModelAdapter(list : ApiResult<List<HistoryItem>?>) {

        (binding.modelList.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // header rows (view type -1) take three spans
                    val isHeader = (binding.modelList.adapter?.getItemViewType(position) == -1)
                    return if (isHeader) 3 else 1
                }
            }
        // The click callback gets the chosen item or null (only the style sheet has the no-effect
        // row), writes it into the host's state, publishes that state, then closes the sheet.
        val adapter = HistoryListAdapter(isStyle,{
            bodyHandlerListener?.let {
                listener->

                if (it != null){
                    if (isStyle){
                        listener.source.styleId = it.id
                        listener.source.styleName = it.name
                    }
                    else{
                        listener.source.effectId = it.id
                        listener.source.effectName = it.name
                    }
                }
                else{
                    // A null pick clears only the style fields, and the effect fields keep their
                    // values.
                    listener.source.styleId = ""
                    listener.source.styleName = ""
                }
                // StateFlow skips a value equal to its current one, so reassigning the same source
                // object that it already holds does not emit again.
                uiViewModel.stateFlow.value = listener.source
                dismiss()
            }

        })

        bodyHandlerListener?.let {
            // The filter text is the host's current style or effect label, matching the sheet's
            // mode.
            adapter.setFilterText(if (isStyle) it.source.styleLabel else it.source.effectLabel)
        }

        // For example, the first empty result sets the flag and posts a request built from a
        // default ViewState. Later empty results only rebuild the adapter.
        if (list.data.isNullOrEmpty() && !requestSent) {
            requestSent = true
            viewModel.postModelIdsList(Api.getBodyOnlyKey(ViewState()))
        }

        adapter.submitList(list.data)
        // A new adapter replaces the previous one on every emission.
        binding.modelList.adapter = adapter
    }

    /**
     * Nothing extra happens on cancel; the listeners are notified from onDismiss, which runs for
     * both cancel and pick.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs once per close, after a pick or a cancel, so the hosts re-read their labels.
        parentCancelFragment?.onCancel()
        // The parent fragment is notified before the registered callback.
        cancelCallback?.onCancel()
        super.onDismiss(dialog)
    }

     /**
      * Holds one callback at a time, so a later call replaces the earlier listener.
      */
     fun setCancelCallback(listener   :CancelListener) { cancelCallback = listener }
}
