/*
 * Hosts the text-to-image screen in image-to-image mode. On start it wires the back button and
 * places a TextToImageFragment in the container, passing the image URI taken from the launching
 * intent. Its InspirationProvider source is the view model's bodyDataHandler.
 */
package com.ixrovel.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import app.binding.ActivityImageToImageBinding
import app.res.BaseBindingActivity2
import app.state2.InspirationProvider
import app.state2.ViewState

class ImageToImageActivity : BaseBindingActivity2<ActivityImageToImageBinding>(), InspirationProvider {

    private val mBinding by lazy {
        ActivityImageToImageBinding.inflate(layoutInflater)
    }

    /**
     * Read from the launching intent once, on first access. It is null when the intent carries no
     * data, and that null is passed on as the fragment's imageUri.
     */
    private val sourceUri: Uri? by lazy { intent?.data }
    private val viewModel : AiUiViewModel by viewModels()

    override val binding get() = mBinding

    override val source: ViewState get() = viewModel.bodyDataHandler

    override fun onActivityResultReceived(activityResult: ActivityResult) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backBtn.setOnClickListener(::onBackClicked)
        showTextToImageFragment()
    }
    private fun onBackClicked(view : View){
        onBackPressed()
    }
    private fun showTextToImageFragment() {
        // Failures inside the transaction are caught and dropped, so the screen stays empty rather
        // than crashing. commitAllowingStateLoss lets the commit run even after state was saved,
        // but the replacement may then be lost on restore.
        runCatching {
            val tran = supportFragmentManager.beginTransaction()
            val fragment = TextToImageFragment.newInstance(TextToImageFragment.Args(i2i = true, imageUri = sourceUri))
            tran.replace(mBinding.container.id, fragment)
            tran.commitAllowingStateLoss()
        }
    }

    companion object{

    }
}
