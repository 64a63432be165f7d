/*
 * Hosts one fragment container and swaps among a text-to-image screen, an image-to-image screen
 * with or without generative fill, and a history screen. Three bottom chips and a history button
 * drive these swaps. On each chip switch, the chosen chip gets its highlighted icon and the other
 * two are tinted white. Two flags remember which image-to-image variant was last shown, so leaving
 * history with back can reopen it. Before the text screen is reopened with an image URI, the held
 * bitmap is encoded to Base64 into the shared view state off the main thread.
 */
package com.ixrovel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityHomeBinding
import app.res.BaseBindingActivity2
import app.res.ChipResources
import app.res.Drawables
import app.res.SubcategoryConfirmListener
import app.res.SubcategorySelectionListener
import app.state2.InspirationProvider
import app.state2.ViewState
import app.state2.toBase64
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.ui.simplecropview.BitmapHolder
import com.ixrovel.viewmodel.AiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : BaseBindingActivity2<ActivityHomeBinding>(), InspirationProvider, SubcategorySelectionListener,
    SubcategoryConfirmListener {

    /**
     * goToAiHomeActivity only delegates to launch, so both start this activity with the same plain
     * intent.
     */
    companion object Launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
        }

        fun goToAiHomeActivity(activity: Activity) = launch(activity)
    }

    /**
     * True while an image-to-image screen is current; onBackPressed reads it to pick the screen to
     * return to from history, and showTextToImage and replaceWithImageUri reset it.
     */
    private var imageToImageShown: Boolean = false
    /**
     * Whether the last image-to-image screen used generative fill; it is read only when
     * imageToImageShown is true.
     */
    private var genFillShown: Boolean = false
    private val uiViewModel: AiUiViewModel by viewModels()

    override val binding by lazy {
        ActivityHomeBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Built through HomeViewModelFactory, which wires the API, repository and use case into the
     * AiViewModel.
     */
    private val _viewModel by viewModels<AiViewModel>(factoryProducer = HomeViewModelFactory)


    /**
     * Exposes the UI view model's state object, the same one fetchBase64FromBitmap writes the
     * encoded image into.
     */
    override val source: ViewState
        get() = uiViewModel.bodyDataHandler

    private fun showTextToImage(){
        // Any exception from the transaction or chip updates is swallowed, so a failure leaves the
        // chips and screen unchanged from the failing step on.
        runCatching {
            imageToImageShown = false
            supportFragmentManager.beginTransaction().apply {
                replace(
                    binding.fragmentContainer.id,
                    TextToImageFragment.newInstance()
                )
                // commitAllowingStateLoss lets the swap run even after the activity saved its
                // state, at the cost of losing that change if the activity is restored.
                commitAllowingStateLoss()
            }

            binding.txtToTxt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                Drawables.tic_ext_to_image,
                0,
                0
            )
            binding.imgToImg.tintCompoundDrawables(ChipResources.white)
            binding.gtFill.tintCompoundDrawables(ChipResources.white)
        }

    }
    private fun showImageToImage(fGenFill:Boolean){
        runCatching {
            imageToImageShown = true
            genFillShown = fGenFill
            supportFragmentManager.beginTransaction().apply {
                replace(
                    binding.fragmentContainer.id,
                    ImageToImageFragment.newInstance(ImageToImageFragment.Args(fGenFill))
                )
                commitAllowingStateLoss()
            }
            // With generative fill the gtFill chip is highlighted; without it the imgToImg chip
            // is.
            if (fGenFill){
                binding.txtToTxt.tintCompoundDrawables(ChipResources.white)
                binding.imgToImg.tintCompoundDrawables(ChipResources.white)
                binding.gtFill.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    Drawables.gt_fill,
                    0,
                    0
                )
            } else{
                binding.txtToTxt.tintCompoundDrawables(ChipResources.white)
                binding.imgToImg.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    Drawables.ic_image_to_txt,
                    0,
                    0
                )
                binding.gtFill.tintCompoundDrawables(ChipResources.white)
            }

        }

    }

    /**
     * Text-to-image is the default screen on every call, before the chip and history listeners are
     * attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            loadAds()
            showTextToImage()
            txtToTxt.setOnClickListener {
                showTextToImage()
            }


            gtFill.setOnClickListener {
                showImageToImage(true)
            }
            imgToImg.setOnClickListener {
                showImageToImage(false)
            }
            historyAnimation.setOnClickListener{
                showHistory()
            }
        }
    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {

    }

    /**
     * Forwards the name only to the fragment in the container; when the container is empty the
     * null cast makes this a no-op.
     */
    override fun onSubcategorySelected(subcategoryName: String) {
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as TextToImageFragment?)?.apply {
            setSubcategory(subcategoryName)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only a history screen is handled here: back returns to a previous screen and restores
        // the chips. Any other fragment, or none, falls through to the default back handling.
        supportFragmentManager.findFragmentById(this@HomeActivity.binding.fragmentContainer.id)?.apply {
            if (this is HistoryFrag) {
                this@HomeActivity.binding.historyAnimation.beVisible()
                this@HomeActivity.binding.bottomLayout.beVisible()
                if (imageToImageShown) {
                    imageToImageShown = false
                    // Reopens the variant, with or without generative fill, that was shown
                    // before history.
                    showImageToImage(genFillShown)
                } else {
                    // When the state reports data and a bitmap is still held, the text screen is
                    // reopened with Args(true, null) and the image chip highlighted; otherwise the
                    // plain text-to-image screen is shown.
                    if (uiViewModel.bodyDataHandler.hasData() && BitmapHolder.bitmap != null) {
                        this@HomeActivity.binding.txtToTxt.tintCompoundDrawables(ChipResources.white)
                        this@HomeActivity.binding.imgToImg.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            Drawables.ic_image_to_txt,
                            0,
                            0
                        )
                        this@HomeActivity.binding.gtFill.tintCompoundDrawables(ChipResources.white)
                        supportFragmentManager.beginTransaction().apply {
                            replace(
                                this@HomeActivity.binding.fragmentContainer.id,
                                TextToImageFragment.newInstance(TextToImageFragment.Args(true, null))
                            )
                            commitAllowingStateLoss()
                        }
                    } else {
                        showTextToImage()
                    }
                }

                // Skips super.onBackPressed so the activity stays open after leaving history.
                return
            }


        }
        super.onBackPressed()

    }

    /**
     * Nothing happens when BitmapHolder has no bitmap, since fetchBase64FromBitmap then returns
     * without calling back; otherwise the swap waits until encoding is done.
     */
    fun replaceWithImageUri(uri:Uri?){
        fetchBase64FromBitmap { _ ->
            imageToImageShown = false
            supportFragmentManager.beginTransaction().apply {
              replace(
                    binding.fragmentContainer.id,
                    TextToImageFragment.newInstance(TextToImageFragment.Args(true, uri))
                )
                commitAllowingStateLoss()
            }
        }
    }

  fun fetchBase64FromBitmap(callback: (Bitmap) -> Unit) {
        runCatching {
            // This return leaves the whole function, so the loader is never shown and the callback
            // never runs.
            val bitmap = BitmapHolder.bitmap ?: return
            binding.loader.beVisible()
            lifecycleScope.launch(Dispatchers.IO) {
                // The new Base64 replaces the old one and any earlier result is cleared, both on
                // the IO thread, before the UI is touched.
                uiViewModel.bodyDataHandler.base64 =
                    bitmap.toBase64()
                uiViewModel.bodyDataHandler.result =
                    null
                // The loader and callback need the main thread, since the callback commits a
                // fragment transaction.
                withContext(Dispatchers.Main) {
                    binding.loader.beGone()
                    callback(bitmap)
                }
            }


        }
    }

    /**
     * Hides the history button and bottom chips; onBackPressed makes them visible again when
     * leaving history.
     */
    fun showHistory(){
        runCatching {
            binding.historyAnimation.beGone()
            binding.bottomLayout.beGone()
            supportFragmentManager.beginTransaction().apply{
                replace(binding.fragmentContainer.id,
                    HistoryFrag.newInstance(HistoryFrag.Args(null,null)))
                commitAllowingStateLoss()
            }
        }
    }

    override fun onSubcategoryConfirmed(subcategoryName: String) {

    }
}
