/*
 * Lets the user shrink one image, whose file path arrives in the "uri" extra, by a preset width, a
 * percentage, a target file size or a custom resolution, and then save the result. Glide first
 * decodes the image to read its pixel size into originalWidth and originalHeight, which every
 * option uses. Each option sets resizeModel and/or targetSize and then calls compressedImage,
 * which writes compressedFile and refreshes the preview and size label. Saving moves
 * compressedFile into the public Pictures directory and opens FinalDataSavingActivity with the new
 * path.
 */
package id.zelory.compressor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.getStringSizeLengthFile
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.themelibrary.isNotNull
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.databinding.ActivityResizeBinding
import resize.ResizeItem
import dialogs.FileUtils
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ResizeActivity : AppCompatActivity() {


    private val mBinding by lazy {
        ActivityResizeBinding.inflate(layoutInflater)

    }
    /**
     * The list is built on first access from the current dimensions, so any access before the
     * bitmap loads gives every preset a height of 0 (0f/0f is NaN, and NaN.toInt() is 0);
     * onResourceReady submits the list again once the real size is known.
     */
    private val mResizeAdapter by lazy {
        ResizeAdapter(::onClickResize).apply {
            submitList(buildList())
        }
    }

    /**
     * Null when the activity was started without a "uri" extra; compression and the size check in
     * applyTargetSize then do nothing.
     */
    private var originalFile: File? = null
    /**
     * Holds the output of the latest compressedImage run and is kept as is when originalFile is
     * null.
     */
    private var compressedFile: File? = null

    /**
     * The width and height to resize to; null, or a non-positive side, means compressedImage adds
     * no resolution constraint.
     */
    private var resizeModel: ResizeItem? = null
    /**
     * Target size in kilobytes, with 0 meaning no size constraint; compressedImage multiplies it
     * by 1024 to get bytes.
     */
    private var targetSize: Long = 0
    private var percent = 0


    /**
     * Both stay 0 until Glide delivers the decoded bitmap in onCreate.
     */
    private var originalWidth: Float = 0F
    private var originalHeight: Float = 0F
    /**
     * The non-null assertion throws if the framework passes a null base context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * While the full-screen preview is open, Back closes it and shows the main layout again
     * instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (mBinding.mLargePreview.visibility == View.VISIBLE) {
            mBinding.contentLayout.beVisible()
            mBinding.mLargePreview.beGone()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(mBinding.root)
        val path = intent?.getStringExtra("uri")
        Log.d("ksdjbjcjhsd", "hhh")
        // The same path feeds Glide below and the file used for compression and size labels.
        originalFile = if (path != null) File(path) else null
        Glide.with(this).asBitmap().load(path).into(mBinding.previewImage)
        Glide.with(this).asBitmap().load(path).into(mBinding.originalImage)

        // A third load into a CustomTarget only reads the bitmap's pixel size; the two loads above
        // fill the image views.
        Glide.with(this).asBitmap().load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    originalWidth = resource.width.toFloat()
                    originalHeight = resource.height.toFloat()
                    runCatching {
                        // Both labels show the original file size until a compression run replaces
                        // the second one.
                        mBinding.originalSize.text = originalFile?.let { getStringSizeLengthFile(it.length()) }
                        mBinding.compressedSize.text = originalFile?.let { getStringSizeLengthFile(it.length()) }
                    }
                    // The adapter is attached only here, so the preset list never shows before the
                    // real dimensions are known.
                    mResizeAdapter.submitList(buildList())
                    mBinding.resizeRecyclerView.adapter = mResizeAdapter
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        mBinding.saveButton.onClick {
            saveImageGoNext()
        }
        mBinding.doneButton.onClick {
            saveImageGoNext()
        }
        mBinding.percentSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                runCatching {
                    mBinding.percentText.text = seekParams?.tickText
                    // Keeps only the digits, so a tick text of "75%" gives 75; a tick text with no
                    // digits makes toInt throw, and runCatching leaves percent unchanged.
                    percent = (seekParams?.tickText?.replace(Regex("[^0-9]"), "") ?: "100").toInt()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                runCatching {
                    // Scales both sides by the percentage, so a 4000x3000 image at 50 gives
                    // 2000x1500.
                    resizeModel = ResizeItem(0, originalWidth.div(100F).times(percent).toInt(),
                        originalHeight.div(100F).times(percent).toInt()
                    )
                    // Clears the preset selection because the percentage now decides the
                    // resolution.
                    mResizeAdapter.clearSelection()
                    compressedImage()
                }
            }
        })
        mBinding.sizeSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                runCatching {
                    // Stores kilobytes: "500 KB" gives 500, while any other unit is treated as
                    // megabytes, so "2 MB" gives 2048.
                    targetSize = if (seekParams?.tickText?.contains("kb", ignoreCase = true) == true) {
                        seekParams.tickText?.replace(Regex("[^0-9]"), "")?.toLong() ?: 0
                    } else {
                        (seekParams?.tickText?.replace(Regex("[^0-9]"), "")?.toLong() ?: 0) * 1024
                    }

                    mBinding.sizeText.text = seekParams?.tickText
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                applyTargetSize(false)

            }
        })

        mBinding.viewOriginal.onClick {
            mBinding.contentLayout.beGone()
            mBinding.mLargePreview.beVisible()
            mBinding.mLargePreview.loadUriCenterFit(originalFile?.absolutePath)
        }

        mBinding.viewCompressed.onClick {
            mBinding.contentLayout.beGone()
            mBinding.mLargePreview.beVisible()
            // Falls back to the original when no compressed file exists yet or it has been
            // removed.
            if (compressedFile.isNotNull()) {
                if (compressedFile?.exists() == true) {
                    mBinding.mLargePreview.loadUriCenterFit(compressedFile?.absolutePath)
                    return@onClick
                }
            }
            mBinding.mLargePreview.loadUriCenterFit(originalFile?.absolutePath)

        }

        mBinding.mLargePreview.onClick {
            mBinding.contentLayout.beVisible()
            mBinding.mLargePreview.beGone()
        }
        // Applies the chosen percentage the same way as the percentage seek bar, but leaves the
        // preset selection as it is.
        mBinding.percentOption.onClick {
            showPercentageDialog { percent: Int ->
                this.percent = percent
                mBinding.percentText.text = "$percent%"
                resizeModel =
                    ResizeItem(
                        0,
                        originalWidth.div(100F).times(this.percent).toInt(),
                        originalHeight.div(100F).times(this.percent).toInt()
                    )
                compressedImage()
            }
        }
        mBinding.resolutionOption.onClick {
            showHeightAndWidthDialog(
                this::onClickResize, this.originalWidth, this.originalHeight
            )
        }
        mBinding.fileSizeOption.onClick {
            // The dialog returns a size label, parsed like the size seek bar into kilobytes, and
            // whether to keep the original resolution.
            showFileSizeDialog(
                this.originalWidth, this.originalHeight
            ) { sizeLabel, keepResolution ->
                mBinding.sizeText.text = sizeLabel
                runCatching {
                    targetSize = if (sizeLabel.contains("kb", ignoreCase = true)) {
                        sizeLabel.replace(Regex("[^0-9]"), "").toLong()
                    } else {
                        sizeLabel.replace(Regex("[^0-9]"), "").toLong() * 1024
                    }
                    applyTargetSize(keepResolution)

                }
            }
        }
        mBinding.customResolutionOption.onClick {
            showCustomResolutionSizeDialog(
                this.originalHeight, this.originalWidth, this::onClickResize
            ) { sizeLabel ->
                mBinding.sizeText.text = sizeLabel
                runCatching {
                    targetSize = if (sizeLabel.contains("kb", ignoreCase = true)) {
                        sizeLabel.replace(Regex("[^0-9]"), "").toLong()
                    } else {
                        sizeLabel.replace(Regex("[^0-9]"), "").toLong() * 1024
                    }
                    applyTargetSize(false)
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Presets have fixed widths and ids 0 and 2 through 12, each with a height keeping the source
     * aspect ratio, so a 4000x3000 source gives 1024x768 for the 1024 preset.
     */
    private fun buildList(): MutableList<ResizeItem> {
        val originalResizeList = mutableListOf<ResizeItem>()
        originalResizeList.add(
            ResizeItem(
                0, 480, scaleHeight(originalWidth, originalHeight, 480)
            )
        )
        originalResizeList.add(
            ResizeItem(
                2, 600, scaleHeight(originalWidth, originalHeight, 600)
            )
        )
        originalResizeList.add(
            ResizeItem(
                3, 768, scaleHeight(originalWidth, originalHeight, 768)
            )
        )
        originalResizeList.add(
            ResizeItem(
                4, 1024, scaleHeight(originalWidth, originalHeight, 1024)
            )
        )
        originalResizeList.add(
            ResizeItem(
                5, 1152, scaleHeight(originalWidth, originalHeight, 1152)
            )
        )
        originalResizeList.add(
            ResizeItem(
                6, 1200, scaleHeight(originalWidth, originalHeight, 1200)
            )
        )
        originalResizeList.add(
            ResizeItem(
                7, 1280, scaleHeight(originalWidth, originalHeight, 1280)
            )
        )
        originalResizeList.add(
            ResizeItem(
                8, 1440, scaleHeight(originalWidth, originalHeight, 1440)
            )
        )
        originalResizeList.add(
            ResizeItem(
                9, 1600, scaleHeight(originalWidth, originalHeight, 1600)
            )
        )
        originalResizeList.add(
            ResizeItem(
                10, 2048, scaleHeight(originalWidth, originalHeight, 2048)
            )
        )

        originalResizeList.add(
            ResizeItem(
                11, 2560, scaleHeight(originalWidth, originalHeight, 2560)
            )
        )
        originalResizeList.add(
            ResizeItem(
                12, 3072, scaleHeight(originalWidth, originalHeight, 3072)
            )
        )
        return originalResizeList
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; each call
     * starts a new run that reads resizeModel and targetSize as they are then.
     */
    private fun compressedImage() {
        mBinding.progressBar.beVisible()
        lifecycleScope.launch {
            originalFile?.let {
                compressedFile = Compressor.compress(this@ResizeActivity, it) {
                    // Always asks for quality 100 and JPEG output, so any size reduction comes
                    // from the resolution and size constraints.
                    resizeModel?.let { model ->
                        if (model.width > 0 && model.height > 0) {
                            resolution(model.width, model.height)
                        }
                    }
                    quality(100)
                    if (targetSize > 0) {
                        size(targetSize.times(1024))
                    }
                    format(Bitmap.CompressFormat.JPEG)
                }
            }

            // The label stays unchanged if reading the file length fails.
            runCatching {
                mBinding.compressedSize.text = compressedFile?.let { getStringSizeLengthFile(it.length()) }
            }
            Glide.with(this@ResizeActivity).load(compressedFile?.absolutePath).centerCrop().into(mBinding.previewImage)
            executeOnUiThread {
                mBinding.progressBar.beGone()
            }
        }
    }


    /**
     * Height for the given width at the source aspect ratio, truncated: width 1000 on a 4000x3000
     * source gives (1000*3000)/4000 = 750.
     */
    private fun scaleHeight(originalWidth: Float, originalHeight: Float, adjustWidth: Int): Int {
        return ((adjustWidth * originalHeight) / originalWidth).toInt()
    }

    /**
     * The name is IMG_ plus the current millis plus a .jpg extension. Any exception, a failed
     * move, or a null Pictures directory, yields null.
     */
    private fun createOutputFile(): File? {
        return runCatching {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)?.let {
                val file = File(
                    it.absolutePath + File.separator + "IMG_" +
                            System.currentTimeMillis() + ".jpg"
                )
                // Moves the latest compressed output to the new path, and the new File is returned
                // only when that call reports true.
                if (FileUtils.renameAndRemoveFromMediaStore(
                    this, compressedFile?.absolutePath, file.absolutePath
                )) file else null
            }
        }.getOrNull()
    }

    /**
     * Also serves as the callback for adapter taps and the resolution dialogs; the label reads
     * "nullxnull" when the model is null.
     */
    private fun onClickResize(resizeModel: ResizeItem?) {
        this.resizeModel = resizeModel
        mBinding.resolutionText.text = "${resizeModel?.width}x${resizeModel?.height}"
        compressedImage()
    }

    private fun saveImageGoNext() {
        // Runs on the IO dispatcher in its own scope, so it is not cancelled with the activity;
        // runCatching drops any exception without feedback.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runCatching {
                val intent = Intent(this@ResizeActivity, FinalDataSavingActivity::class.java)
                val path = createOutputFile()?.absolutePath
                if (!path.isNullOrEmpty()) {
                    intent.putExtra("path", path)
                    startActivity(intent)
                } else {
                    runOnUiThread {
                        Toast.makeText(this@ResizeActivity, "Unable to save image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun applyTargetSize(keepResolution: Boolean) {
        runCatching {
            // Read before the branch so the size check below still uses the requested kilobytes
            // when keepResolution clears targetSize.
            var size = targetSize.toInt()
            // Keeping the resolution drops the size constraint and resizes to the original
            // dimensions.
            if (keepResolution) {
                targetSize = 0
                resizeModel = ResizeItem(0, originalWidth.toInt(), originalHeight.toInt())
            } else {
                // Above 1 MB the value is raised by half: 2048 becomes 3072, so a 4000x3000 source
                // gets width 4000 + 1536 = 5536 and height 4152.
                if (size > 1024) {
                    size = (size * 1.5).toInt()
                }
                // Width grows by half the size value and the height is derived from it by
                // scaleHeight.
                resizeModel = ResizeItem(
                    0,
                    originalWidth.toInt() + (size / 2),
                    scaleHeight(
                        originalWidth,
                        originalHeight,
                        originalWidth.toInt() + (size / 2)
                    )
                )
            }
            // A source file larger than the size limit drops the resolution constraint
            if (originalFile!!.length() > size * 1024L) {
                resizeModel = null
            }

            // With 3072 KB, a 5,000,000-byte source exceeds 3,145,728 bytes, so only the size
            // constraint applies; a null originalFile throws here, runCatching catches it, and no
            // compression starts.
            mResizeAdapter.clearSelection()
            compressedImage()
        }
    }

    companion object {
        /**
         * Passes the path as the "uri" extra that onCreate reads, with request code 0.
         */
        fun start(activity: AppCompatActivity, uri: String) {
            val intent = Intent(activity, ResizeActivity::class.java)
            intent.putExtra("uri", uri)
            activity.startActivityForResult(intent, 0)
        }
    }
}
