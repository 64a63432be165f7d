/*
 * Shows the saved generation history as a list, newest first, and lets the user either open an
 * item in the image editor or regenerate it. Items come from HistoryViewModel's LiveData, and each
 * update is reversed off the main thread before the screen switches between the list and the
 * empty-state view. Regenerating copies the item's fields into the activity-scoped AiUiViewModel's
 * bodyDataHandler, hands that handler to OutPutSingleton and launches ResultActivity. When that
 * activity returns, the history is fetched again so new entries appear.
 */
package com.ixrovel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HistoryFragBinding
import app.res.BaseBindingFragment
import app.res.CancelListener
import app.res.ImageItem
import app.res.RegenerateAdapter
import com.dorrelin.imageeditor.EditImageActivity
import com.ixrovel.OutPutSingleton
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.showNetworkSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import model.ResultPayload

class HistoryFrag : BaseBindingFragment<HistoryFragBinding>(), CancelListener {

    private lateinit var historyAdapter: RegenerateAdapter

    /**
     * Parcelable so newInstance can store it in the bundle; both fields default to null.
     */
    @Parcelize
    data class Args(
        val text: String? = null, val uri: Uri? = null
    ) : Parcelable

    // Arguments passed through the bundle, or defaults when none were given.
    private val argsLazy: Lazy<Args> = lazy {
        // When the fragment was created without newInstance, arguments is null and an all-null
        // Args is used instead.
        arguments?.getParcelable<Args>(ARGS) ?: Args()
    }

    private val historyViewModelLazy = viewModels<HistoryViewModel>()
    private val historyViewModel: HistoryViewModel
        get() = historyViewModelLazy.value


    /**
     * Scoped to the hosting activity, so the bodyDataHandler filled in here is the same instance
     * other fragments of that activity get.
     */
    private val aiUiViewModelLazy = activityViewModels<AiUiViewModel>()
    private val aiUiViewModel: AiUiViewModel
        get() = aiUiViewModelLazy.value



    /**
     * Inflated once on first access and reused for the fragment's lifetime.
     */
    private val bindingLazy: Lazy<HistoryFragBinding> = lazy { HistoryFragBinding.inflate(layoutInflater) }
    override val binding: HistoryFragBinding
        get() = bindingLazy.value


    companion object Factory {

        private const val ARGS = "args"

        /**
         * Creates the fragment with [args] stored in its arguments.
         */

        fun newInstance(args: Args): HistoryFrag {
            val frag = HistoryFrag()
            val bundle = Bundle()
            bundle.putParcelable(ARGS, args)
            frag.arguments = bundle
            return frag
        }
    }



    override fun initArguments(savedInstanceState: Bundle?) {}

    /**
     * Sets up the history list and its listeners.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        binding.historyList.layoutManager = LinearLayoutManager(context)
        historyAdapter = RegenerateAdapter()
        historyAdapter.apply {
            setOnRegenerateClick {
                openResultScreen(it)
            }
            setOnRegenerateClickItem {
                openImageEditor(it)
            }
        }.also { historyAdapter ->
            binding.historyList.adapter = historyAdapter
        }

        // Observe history changes and show the newest items first
        historyViewModel.getHistory().observe(viewLifecycleOwner) { historyItems ->

            lifecycleScope.launch(Dispatchers.Default) {
                // reversed returns a new list and leaves the LiveData value untouched, so history
                // [a, b, c] is shown as [c, b, a].
                val finalList = historyItems.reversed()
                // View changes must run on the main thread, so only the reversal happens on the
                // Default dispatcher.
                withContext(Dispatchers.Main) {
                    if (finalList.isNotEmpty()) {
                        binding.zrp.beGone()
                        binding.historyList.showView()
                        if (::historyAdapter.isInitialized) {
                            historyAdapter.submitList(finalList)
                        }
                    } else {
                        // On empty history the adapter is not cleared; it keeps its previous items
                        // while hidden.
                        binding.zrp.showView()
                        binding.historyList.beGone()
                    }
                }
            }
        }
    }

    private fun openImageEditor(imagePath: String) {
        val activity = requireActivity()
        val intent = Intent(activity, EditImageActivity::class.java).apply {
            putExtra("PATH", imagePath)
        }
        startActivity(intent)
    }


    private fun openResultScreen(itemName: ImageItem?) {
        // Any exception in the regenerate path is caught and dropped, so a failure leaves the user
        // on this screen with nothing launched.
        kotlin.runCatching {
            if (!ThemeUtils.isDeviceOnline(requireContext())) {
                context?.run {
                    showNetworkSheet()
                }
            } else {

                val query = itemName?.itemName
                // Items with a null or empty name are ignored, and nothing is launched for them.
                if (itemName != null && !query.isNullOrEmpty()) {

                    aiUiViewModel.bodyDataHandler.setItemName(query)
                    aiUiViewModel.bodyDataHandler.setModelId(itemName.modelId)
                    aiUiViewModel.bodyDataHandler.setLoraModel(itemName.loraModel)

                    kotlin.runCatching {
                        val prompt = itemName.prompt
                        if (!prompt.isNullOrEmpty()) {

                            // toBoolean is true only for "true" in any letter case, so any other
                            // prompt text turns settings off and clears the payload.
                            aiUiViewModel.bodyDataHandler.setSettingsEnabled(prompt.toBoolean())
                            if (aiUiViewModel.bodyDataHandler.isSettingsEnabled()) {
                                // The payload carries only the sampler, or an empty string when it
                                // is null, with the other fields empty or zero.
                                aiUiViewModel.bodyDataHandler.setResultPayload(
                                    ResultPayload(itemName.sampler ?: "", "", 0, "")
                                )
                            } else aiUiViewModel.bodyDataHandler.setResultPayload(null)

                        }

                    }


                    // Set before ResultActivity is launched, so the handler already holds this
                    // item's values by then.
                    OutPutSingleton.setBodyHandler(aiUiViewModel.bodyDataHandler)

                    ResultActivity.launch(requireActivity(), launcher = resultLauncher)
                }
            }
        }
    }

    override fun onCancel() {

    }

    /**
     * Called when ResultActivity returns; the result itself is not read and the history is always
     * fetched again.
     */
    override fun onActivityResultReceived(activityResult: ActivityResult) {
        // Reload the history
        historyViewModel.fetchAll()
    }
}
