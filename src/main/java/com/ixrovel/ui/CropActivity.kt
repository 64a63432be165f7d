/*
 * Lets the user crop an image passed in as the intent's data Uri and returns the result to the
 * caller. Glide decodes the Uri into a bitmap, which is loaded into the crop view. The ratio list
 * reshapes the crop frame. The next button crops the image, stores the bitmap in BitmapHolder,
 * sets result code 35 and finishes.
 */
package com.ixrovel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityCropBinding
import app.crop.callback.CompletionCallback
import app.crop.callback.CropCallback
import app.res.BaseBindingActivity2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovel.ui.ratio.CropRatioRecyclerView
import com.ixrovel.ui.simplecropview.BitmapHolder
import kotlinx.coroutines.launch

class CropActivity : BaseBindingActivity2<ActivityCropBinding>() {

    /**
     * Null when the caller passed no Uri to start.
     */
    private val sourceUri: Uri? by lazy { intent?.data }
    private val mBinding: ActivityCropBinding by lazy {
        ActivityCropBinding.inflate(layoutInflater)
    }
    /**
     * Holds the bitmap Glide loaded, not a cropped one. It stays null until loading finishes, so
     * the next button does nothing before then.
     */
    private var croppedBitmap: Bitmap? = null
    override val binding: ActivityCropBinding
        get() = mBinding

    companion object {
        /**
         * Launching through the caller's launcher delivers result code 35 to that launcher's
         * callback.
         */
        fun start(activity: Activity, uri: Uri?, launcher : ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, CropActivity::class.java)
            intent.data = uri;
            launcher.launch(intent)
        }

    }

    private fun onSaveClicked(view:View) {
            croppedBitmap?.let {
                binding.cropImageView
                    .crop(null)
                    .execute(object : CropCallback {
                        override fun onCropped(bitmap: Bitmap) {
                            // The cropped bitmap goes into the static BitmapHolder, not into the
                            // result intent, so the caller reads it from there after it sees code
                            // 35.
                            setResult(35)
                            BitmapHolder.bitmap = bitmap
                            finish()
                        }

                        override fun onError(e: Throwable) {}
                    })
            }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cropRatioRecyclerView.setIChangeRatioListener(object : CropRatioRecyclerView.IChangeRatioListener {
            // A chosen ratio such as 16 by 9 reshapes the crop frame to that width-to-height
            // proportion.
            override fun onRatioChanged(width: Int, height: Int) {
                binding.cropImageView.setCustomRatio(width, height)
            }
        })

        binding.nextButton.setOnClickListener {
            onSaveClicked(it)
        }

        binding.backButton.setOnClickListener{
            onBackClicked(it)
        }


        Glide.with(this).asBitmap().load(sourceUri.toString()).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The coroutine runs in lifecycleScope, so it is dropped if the activity is
                // destroyed before it runs.
                lifecycleScope.launch {
                    croppedBitmap = resource
                    binding.cropImageView.load(resource)
                        .useThumbnail(true)
                        .execute(object : CompletionCallback {
                            override fun onDone() {}
                            override fun onError(e: Throwable) {}
                        })
                }
            }
        })

    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {}
}
