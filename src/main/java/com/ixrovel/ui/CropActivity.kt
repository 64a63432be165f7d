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
import app.target.BitmapTarget
import app.transition.ImageTransition
import com.bumptech.glide.Glide
import com.ixrovel.ui.ratio.CropRatioRecyclerView
import com.ixrovel.ui.simplecropview.BitmapHolder
import kotlinx.coroutines.launch

/**
 * Loads the image from the intent data, lets the user pick a ratio, and returns the crop through
 * BitmapHolder.
 */
class CropActivity : BaseBindingActivity2<ActivityCropBinding>() {

    private val sourceUri: Uri? by lazy { intent?.data }
    private val binding: ActivityCropBinding by lazy {
        ActivityCropBinding.inflate(layoutInflater)
    }
    private var croppedBitmap: Bitmap? = null
    override val NNBinding: ActivityCropBinding
        get() = binding

    companion object {
        fun start(activity: Activity, uri: Uri?, launcher : ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, CropActivity::class.java)
            // Read back lazily as sourceUri.
            intent.data = uri;
            launcher.launch(intent)
        }

    }

    private fun onSaveClicked(view:View) {
            // Does nothing until the image has loaded.
            croppedBitmap?.let {
                NNBinding.cropImageView
                    .z(null)
                    .b(object : CropCallback {
                        override fun onCropped(bitmap: Bitmap) {
                            // The caller receives only result code 35; the bitmap itself goes
                            // through BitmapHolder, not the intent.
                            setResult(35)
                            BitmapHolder.setBitmap(bitmap)
                            finish()
                        }

                        override fun onError(e: Throwable) {}
                    })
            }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onReadyActivity(savedInstanceState: Bundle?) {
        NNBinding.cropRatioRecyclerView.setIChangeRatioListener(object : CropRatioRecyclerView.IChangeRatioListener {
            override fun onRatioChanged(width: Int, height: Int) {
                // Each ratio pick is passed straight to the crop view as width and height.
                NNBinding.cropImageView.u0(width, height)
            }
        })

        NNBinding.nextButton.setOnClickListener {
            onSaveClicked(it)
        }

        NNBinding.backButton.setOnClickListener{
            onBackClicked(it)
        }


        Glide.with(this).asBitmap().load(sourceUri.toString()).into(object : BitmapTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                // Tied to the activity lifecycle, so it is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    // Holds the loaded source image, not the crop; once it is set, saving is
                    // enabled.
                    croppedBitmap = resource
                    NNBinding.cropImageView.d0(resource)
                        .b(true)
                        .a(object : CompletionCallback {
                            override fun onDone() {}
                            override fun onError(e: Throwable) {}
                        })
                }
            }
        })

    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {}
}
