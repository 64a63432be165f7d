/*
 * Shows and manages one AI-generated image request. On start the activity takes the ViewState
 * handler held by OutPutSingleton and asks AiViewModel either to upload an image first or to
 * request generation directly. It then collects two ViewModel flows: a successful upload applies
 * its payload to the handler and posts generation, and a successful generation loads the first
 * returned image with Glide. A loaded image becomes the shared downloadBitmap and sets imageReady,
 * which the save and share buttons check first. Each loadImage call also writes an ImageItem to
 * the history ViewModel.
 */
package com.ixrovel.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ResultAiActivityBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.OutPutSingleton
import com.ixrovel.api.Api
import com.ixrovel.downloader.FileDownloader
import com.ixrovel.impl.ModelDataRepositoryImpl
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.viewmodel.AiViewModel
import app.state2.InspirationProvider
import app.state2.MediaScanner2
import app.state2.Refreshable
import app.state2.ViewState
import app.state2.hasStoragePermission
import app.state2.isActivityDestroyed
import app.state2.openAppSettings
import app.state2.randomRequestCode
import app.state2.requestStoragePermission
import app.state2.shouldShowRationale
import app.res.BaseBindingActivity2
import app.res.CancelListener
import app.res.HistoryViewModelFactory
import app.res.ImageItem
import features.LayoutResources
import app.res.OutputAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import result.ApiResult
import usecase.ModelUseCase
import viewmodelfactory.AiViewModelFactory

class ResultActivity : BaseBindingActivity2<ResultAiActivityBinding>(),InspirationProvider, Refreshable,
    CancelListener {

    /**
     * Built lazily on first access, so every view reference goes through this one inflated
     * binding.
     */
    override val binding: ResultAiActivityBinding by lazy {
        ResultAiActivityBinding.inflate(layoutInflater)
    }

    private val viewmodelhistory by lazy {
        ViewModelProvider(
            this,
            HistoryViewModelFactory(application)
        ).get(HistoryViewModel::class.java)
    }
    /**
     * Set true by a tap in the result list just before reloading, so onResourceReady does not add
     * that URL to imageList again.
     */
    private var loading=false
    private var inputText:String?=null

    /**
     * Becomes true only in onResourceReady, right after downloadBitmap is assigned, so save and
     * share may read the bitmap whenever this is true.
     */
    private var imageReady=false
    /**
     * Newest URL first, because each new result is inserted at index 0.
     */
    val imageList = mutableListOf<String>()
    /**
     * Assigned only when the singleton returns a non-null handler, so every reader checks
     * isInitialized before using it.
     */
    private lateinit var bodyDataHandler: ViewState
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AiViewModelFactory(ModelUseCase(ModelDataRepositoryImpl(Api.createApi())))
        ).get(AiViewModel::class.java)
    }

    /**
     * Routing: with a ready handler and empty payload text, the image is uploaded first and
     * uploadImageFlow continues the chain; in every other case generation is posted at once. If
     * the singleton returns null, the prompt is cleared and nothing is requested.
     */
    private fun loadBodyData() {
        loadAiGenerateAd()
        if (OutPutSingleton.hasBodyHandler()) {
            val handler = OutPutSingleton.getBodyHandler()
            if (handler != null) {
                bodyDataHandler = handler
            }
            binding.promptInput.setText(handler?.prompt())
            handler?.let {
                if(it.isReady()){
                    if(it.payload()?.text().isNullOrEmpty()){
                        // Inside let, bodyDataHandler was just set to this same handler, so the
                        // upload body is built from the current request.
                        viewModel.uploadImage(Api.getBodyForUploadImage(bodyDataHandler))
                    }else {
                        viewModel.postModelIdBase(it)
                    }
                }else {
                    viewModel.postModelIdBase(it)
                }
            }

        }
    }
    private fun loadImage(imageUrl: String?) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .listener(object :
                RequestListener<Bitmap> {
                // Returning false lets Glide still draw the bitmap into resultPreview after this
                // callback runs.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    downloadBitmap = resource
                    val typeofLoad = dataSource.name
                    setImageReady(true)
                    // A fresh result comes in with loading false, set by the flow collector, and
                    // is prepended. A reload from the list comes in with loading true and leaves
                    // the list unchanged.
                    if(imageUrl!=null&& !isLoading()) {
                        imageList.add(0, imageUrl)
                        // A new adapter is created on each success and handed the same mutable
                        // list. Its click lambda sets loading before reloading the tapped URL.
                        binding.resultRecycler.adapter = OutputAdapter {
                            setLoading(true)
                            loadImage(it)
                        }.apply { this.submitList(imageList) }
                    }
                    setLoading(false)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Retry the load after a delay while the activity is still alive
                    Handler(Looper.getMainLooper()).postDelayed({
                        if(!this@ResultActivity.isActivityDestroyed()) {
                            loadImage(imageUrl)
                            // Called after the retry is issued, so save and share stay blocked
                            // until a later load succeeds.
                            setImageReady(false)
                        }
                    }, 5000)

                    return false
                }

            })
            .into(binding.resultPreview)
        // Runs as soon as the request is issued, not after it succeeds, so every call (each retry
        // and each tap in the list) inserts; imageUri is the table's key, so a URL keeps one entry.
        val bodyData = OutPutSingleton.getBodyHandler()
        // Stored as a string. For example, a handler whose isReady() is true gives "true", and a
        // null handler gives "null".
        val stepValue = try {
            (bodyData?.isReady()).toString()

        } catch (e: Throwable) {
            ""
        }
        // A null URL produces no item, so nothing is inserted.
        val imgItem =
            imageUrl?.let {
                ImageItem(
                    itemName = bodyData?.prompt(),
                    imageUri = imageUrl,
                    modelId = bodyData?.modelName(),
                    loraModel = bodyData?.sourceName(),
                    prompt = stepValue,
                    sampler = bodyData?.payload()?.text(),
                    creationDate = System.currentTimeMillis()
                )
            }
        if (imgItem != null) {
            viewmodelhistory.insert(imgItem)
        }
    }

    fun setInputText(text:String?){
        inputText=text
    }

    fun setLoading(value:Boolean){
        loading=value
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun setImageReady(value:Boolean){
        imageReady=value
    }

    private lateinit var downloadBitmap: Bitmap
    private var downloadedFile: File? = null


    override fun initView(savedInstanceState: Bundle?) {
        // The premium check runs on the IO dispatcher, and only the visibility changes switch back
        // to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val premiumUser = ThemeUtils.isPremiumUser()

            withContext(Dispatchers.Main) {
                if (premiumUser) {
                    binding.backButton.beGone()
                    binding.footerText.beGone()

                } else {
                    binding.backButton.beVisible()
                    binding.footerText.beVisible()

                }
            }
        }
        loadBodyData()
        // Sends a separate request built from a fresh, empty ViewState rather than from the
        // current handler.
        viewModel.postModelIdsList(Api.getBodyOnlyKey(ViewState()))
        lifecycleScope.launch {
            viewModel.uploadImageFlow.onStart { }.collect {
                when(it){
                    is ApiResult.Success->{
                        // Generation is posted only when the upload returns non-empty text and a
                        // handler exists. Otherwise only the loading dialog is dismissed.
                        if(it.data()!=null && !it.data()?.text().isNullOrEmpty()){
                            if (::bodyDataHandler.isInitialized) {
                                bodyDataHandler.applyPayload(it.data())
                                viewModel.postModelIdBase(bodyDataHandler)
                            }
                        }
                        else {
                            hideLoading()
                        }
                    }
                    is ApiResult.Failure->{
                        showLoadingDialog()
                    }
                    is ApiResult.Loading->{

                    }
                    is ApiResult.Done->{
                        hideLoading()
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.modelIdBaseFlow.onStart { }.collect {
                when (it) {
                    is ApiResult.Loading -> {

                    }
                    is ApiResult.Success -> {
                        if (it.data() != null) {
                            setLoading(false)
                            // inputText and the image load both take the first URL. When the list
                            // is empty, loadImage receives null and no history item is written.
                            setInputText(it.data()?.images()?.firstOrNull())
                            loadImage(it.data()?.images()?.firstOrNull())
                        }
                    }
                    is ApiResult.Done -> {
                        hideLoading()
                    }
                    is ApiResult.Failure -> {
                        showLoadingDialog()
                    }
                }
            }
        }
        // Captured by the click lambda, so it stays true only until the first tap without
        // permission. Later taps ask again only when the rationale check allows it, and otherwise
        // open app settings.
        var firstRequest = true
        binding.overlayIcon.setOnClickListener {
            if (imageReady) {
                if (hasStoragePermission()) {
                    // A safety check on the lateinit. When imageReady is true, downloadBitmap has
                    // already been assigned.
                    if (::downloadBitmap.isInitialized) {
                        binding.loadingProgress.beVisible()
                        val downloader = FileDownloader(lifecycleScope)
                        downloader.saveBitmap(downloadBitmap) { file ->

                            downloadedFile = file
                            // UI changes in the save callback are posted to the Main dispatcher
                            // through lifecycleScope.
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.loadingProgress.beGone()
                                Toast.makeText(this@ResultActivity, "$file", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            // Runs after the file is saved so the new file is indexed and shows up
                            // in media listings.
                            val mediaScanner = MediaScanner2(this)
                            mediaScanner.scanFile(file.absolutePath)
                        }
                    }
                } else {
                    if (firstRequest || shouldShowRationale()) {
                        firstRequest = false

                        requestStoragePermission()

                    } else {
                        // User permanently denied the permission. Show settings option.
                        openAppSettings()
                    }
                }
            } else {
                Toast.makeText(this, "No Item Loaded", Toast.LENGTH_SHORT).show()
            }
        }
        binding.secondaryImage.setOnClickListener {
            if(imageReady){
                try {
                    // A new MediaStore entry is inserted on every share. A null URL or any other
                    // failure shows a short message, and nothing is shared.
                    val url = MediaStore.Images.Media.insertImage(
                        contentResolver, downloadBitmap, "title", null
                    )
                    val bmpUri = Uri.parse(url)
                    shareImageUri(bmpUri)
                }catch (e:Throwable){
                    Toast.makeText(this, "Unable To Share", Toast.LENGTH_SHORT).show()
                }
            }else {
                Toast.makeText(
                    this,
                    "No Item To Share", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Closes the screen and returns to the caller that started it through the result launcher.
        binding.saveButton.setOnClickListener {
            finish()
        }
        binding.contentLayout.setOnClickListener {
            // Before another request, the handler gets a new random request code so it differs
            // from the previous one. loadBodyData then reads the handler from the singleton again.
            // An offline device gets the network sheet and nothing is sent.
            showBottomSheet(true) {
                if (!ThemeUtils.isDeviceOnline(this)) {
                        showNetworkSheet()
                    return@showBottomSheet
                }
                if (::bodyDataHandler.isInitialized) {

                    bodyDataHandler.applyRequestCode(randomRequestCode())
                }

                loadBodyData()
            }
        }
        binding.titleText.setOnClickListener {
            // Same regenerate flow as the content layout, except that showBottomSheet receives
            // false.
            showBottomSheet(false) {
                if (!ThemeUtils.isDeviceOnline(this)) {

                        showNetworkSheet()

                    return@showBottomSheet
                }
                if (::bodyDataHandler.isInitialized) {
                    bodyDataHandler.applyRequestCode(randomRequestCode())

                }
                loadBodyData()
            }
        }
        binding.promptInput.setOnClickListener {
            EditInputBtmSheet().show(supportFragmentManager, ("EDIT_INPUT"))
        }

    }
    private fun shareImageUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The MIME type is fixed as PNG, whatever format the stored image has.
        intent.type = "image/png"
        startActivity(intent)
    }

    private var loadingDialog: Dialog? = null

    /**
     * The null check allows only one loading dialog at a time, so repeated Failure results do not
     * stack dialogs.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            loadingDialog?.setContentView(LayoutResources.custom_loading_dialog)
            loadingDialog?.show()
        }
    }

    private fun hideLoading(){
        loadingDialog?.dismiss()
        // Clearing the reference lets the next showLoadingDialog call create a new dialog.
        loadingDialog = null
    }


    companion object {
        /**
         * Started through an ActivityResultLauncher, so the caller gets a callback when this
         * activity finishes.
         */
        fun launch(activity: Activity, launcher:ActivityResultLauncher<Intent>) {
            launcher.launch( Intent(activity, ResultActivity::class.java))


        }
    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {
    }

    /**
     * Before a handler is set, each read returns a new empty ViewState, which is not stored.
     */
    override val source: ViewState get() {
        return if (::bodyDataHandler.isInitialized) bodyDataHandler else ViewState()
    }
    /**
     * Resets the prompt field to the handler's prompt, discarding any text edited there.
     */
    override fun onCancel() {
        if (::bodyDataHandler.isInitialized) {
            binding.promptInput.setText(bodyDataHandler.prompt())
            binding.promptInput.setText(bodyDataHandler.prompt())

        }
    }

    /**
     * Repeats generation with the current handler and keeps its request code, unlike the
     * bottom-sheet path, which assigns a new one. Any Throwable thrown here is swallowed.
     */
    override fun refresh() {
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                showNetworkSheet()
                return
            }
            if (::bodyDataHandler.isInitialized) {
                loadAiGenerateAd()
                viewModel.postModelIdBase(bodyDataHandler)
            }
        }catch (ex:Throwable){}
    }

}
