/*
 * Collects a prompt and keyword chips, writes the aspect ratio straight into the activity-scoped
 * ViewState and opens bottom sheets for model, style and advanced settings. Keyword category
 * fragments are added as children and reach setSubcategory through the host; a chip's remove
 * action drops it from the same list. Generate joins prompt and keywords into that ViewState,
 * hands it to OutPutSingleton and opens ResultActivity.
 */
package com.ixrovel.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TextToImageFragmentBinding
import app.res.BaseBindingFragment
import app.res.CancelListener
import app.res.KeywordAdapter
import app.state2.AspectRatio
import com.bumptech.glide.Glide
import com.ixrovel.OutPutSingleton
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.ui.simplecropview.BitmapHolder
import kotlinx.parcelize.Parcelize

/**
 * Text to image (and, with Args.i2i, image to image): prompt, keywords, model, style, ratio and
 * advanced settings go into the host's ViewState; Generate hands it to ResultActivity.
 */
class TextToImageFragment : BaseBindingFragment<TextToImageFragmentBinding>(), CancelListener {

    /**
     * Args travels in the fragment's arguments as a Parcelable, so it survives the fragment being
     * recreated.
     */
    @Parcelize
    data class Args(val i2i: Boolean = false, val imageUri: Uri? = null) : Parcelable

    companion object {
        private const val ARG_KEY = "args"

        fun newInstance(args: Args = Args()) = TextToImageFragment().also {
            it.arguments = bundleOf(ARG_KEY to args)
        }
    }

    override val binding by lazy { TextToImageFragmentBinding.inflate(layoutInflater) }
    /**
     * Missing arguments fall back to text to image with no image.
     */
    private val args by lazy { arguments?.getParcelable<Args>(ARG_KEY) ?: Args() }
    /**
     * Both view models are scoped to the activity, and source reads its bodyDataHandler afresh on
     * each use.
     */
    private val uiViewModel: AiUiViewModel by activityViewModels()
    private val source get() = uiViewModel.bodyDataHandler
    private val keywordData: CategoryDataProvider by activityViewModels()
    private val keywords = mutableListOf<String>()
    /**
     * Removing a chip drops the keyword from the list and resubmits a copy.
     */
    private val keywordAdapter: KeywordAdapter = KeywordAdapter { keywords.remove(it); showKeywords() }

    override fun initArguments(savedInstanceState: Bundle?) {
        // Only image to image needs the uploaded copy of the picked image.
        source.setSettingsEnabled(args.i2i)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.uploadedImageGroup.visibility = if (args.i2i) View.VISIBLE else View.GONE
        // The crop screen hands its result back in BitmapHolder, with no URI.
        if (args.i2i) (args.imageUri ?: BitmapHolder.bitmap)?.let { Glide.with(this).load(it).into(binding.uploadedImageView) }
        binding.changeText.setOnClickListener { (activity as? HomeActivity)?.onBackPressed() }
        binding.positivePrompt.setText(source.promptText)
        binding.keySelectedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.keySelectedList.adapter = keywordAdapter
        // One chip group per keyword category; its add button reaches setSubcategory through the host.
        keywordData.keywords.observe(viewLifecycleOwner) { categories ->
            if (childFragmentManager.fragments.any { it is CategoryFragmentKeyword }) return@observe
            // Runs only when no CategoryFragmentKeyword is attached yet, so later emissions or
            // restored children do not add a second set; commitAllowingStateLoss lets the commit
            // through even after state is saved.
            childFragmentManager.beginTransaction().apply {
                categories.forEach { add(binding.keywordLayout.id, CategoryFragmentKeyword.newInstance(it)) }
            }.commitAllowingStateLoss()
        }
        if (ThemeUtils.isPremiumUser()) binding.watchAnAd.hideView() else binding.watchAnAd.showView()
        showLabels()
        binding.aspectRatioList.setIChangeRatioListener { w, h -> source.aspectRatio = AspectRatio(widthR = h, heightR = w) }
        binding.modelNameText.setOnClickListener { ModelBtmSheet().show(childFragmentManager, "") }
        binding.styleNameText.setOnClickListener {
            ModelBtmSheet().apply { arguments = bundleOf("is_style" to true) }.show(childFragmentManager, "")
        }
        binding.advanceChoose.setOnClickListener { SettingBtmSheet().show(childFragmentManager, "") }
        binding.btnMoreGenerate.setOnClickListener { generate() }
    }

    /** Keyword picked in the host's keyword list: shown as a removable chip and added to the prompt. */
    fun setSubcategory(name: String) {
        // A keyword already chosen is not added twice, but the list is still shown again.
        if (name !in keywords) keywords.add(name)
        showKeywords()
    }

    /**
     * A fresh copy is submitted each time, so the adapter never holds the list that this fragment
     * keeps changing.
     */
    private fun showKeywords() = keywordAdapter.submitList(keywords.toList())

    private fun showLabels() {
        binding.modelText.text = source.modelText
        binding.modelStyle.text = source.styleText
    }

    private fun generate() {
        // Example: prompt " cat " with keywords red and sky gives "cat, red, sky"; empty parts are
        // dropped before joining.
        val prompt = (listOf(binding.positivePrompt.text.toString().trim()) + keywords)
            .filter { it.isNotEmpty() }.joinToString(", ")
        // An empty prompt is refused.
        if (binding.positivePrompt.text.isNullOrBlank()) {
            // The check reads the prompt box alone, so keywords without typed text still show the
            // error.
            binding.errorText.showView()
            return
        }
        binding.errorText.hideView()
        // The joined text goes into the same ViewState that OutPutSingleton receives next for the
        // result screen.
        source.setPrompt(prompt)
        OutPutSingleton.setBodyHandler(source)
        ResultActivity.launch(requireActivity(), resultLauncher)
    }

    /**
     * Re-reads the model and style labels from the ViewState.
     */
    override fun onCancel() = showLabels()

    override fun onActivityResultReceived(activityResult: ActivityResult) {}
}
