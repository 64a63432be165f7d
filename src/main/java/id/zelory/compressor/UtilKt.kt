/*
 * Decodes, rescales, EXIF-rotates and re-encodes image files, and builds the dialogs in which the
 * user picks a target file size, resolution or percentage. Image work flows from
 * decodeRotatedBitmap or decodeScaledBitmap (which uses scaleBitmap) into compressImage, which
 * picks the output name from the requested format and hands the bitmap to saveBitmap;
 * copyToCacheDir can first place a copy in the .compressor directory. Several image helpers wrap
 * their work in runCatching and return null on failure instead of throwing. Each dialog inflates
 * its own binding, installs InputFilterMinMax limits and TextWatchers on its fields, and reports
 * the chosen values only through the callbacks passed in.
 */
package id.zelory.compressor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Environment
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.ixrovel.themelibrary.InputFilterMinMax
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.getMaintainHeight
import com.ixrovel.themelibrary.getMaintainWidth
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.binds.setBackgroundResource
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

import ids.ColorIds
import app.ids.DrawableIds

import app.databinding.CustomResolutionDialogBinding
import resize.ResizeItem
import app.databinding.HeightAndWidthViewBinding
import app.databinding.KeepSizeDialogBinding
import app.databinding.PercentageDialogBinding

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Platform path separator, used to build the directory path in getCompressDirectory.
 */
private val fileSeparator = File.separator

// the apply button is enabled only when size, height and width are all filled in
private fun refreshButtonState(context: Context,binding: CustomResolutionDialogBinding?) {
    var isFilesNotEmpty = false
    // Any Throwable while reading or styling the fields is swallowed; the button then keeps
    // whatever state the previous call gave it.
    try {
        // A null binding makes this false, since each `== true` comparison fails on null.
        isFilesNotEmpty = (binding?.sizeEditText?.text?.isNotEmpty() == true
                && binding?.heightEditText?.text?.isNotEmpty() == true
                && binding?.widthEditText?.text?.isNotEmpty() == true)

        if (isFilesNotEmpty) {
            // The enabled look pairs the rounded permission background with black text, and the
            // disabled branch uses the disable drawable with light gray text; isEnabled follows
            // the look so a disabled button receives no clicks.
            binding?.applyButton.setBackgroundResource(DrawableIds.round_corner_permission_buton)
            binding?.applyButton?.setTextColor(ContextCompat.getColor(context, ColorIds.black))
            binding?.applyButton?.isEnabled = true
        } else {
            binding?.applyButton.setBackgroundResource(DrawableIds.round_corner_permission_disable)
            binding?.applyButton?.setTextColor(ContextCompat.getColor(context, ColorIds.gray_50_light_color))
            binding?.applyButton?.isEnabled = false
        }
    } catch (ignored: Throwable) {
    }
}

/**
 * Stretches each axis independently to newWidth x newHeight on an ARGB_8888 canvas, so the aspect
 * ratio is not kept. Returns null if the new bitmap cannot be created; if an exception is thrown
 * after it is assigned, that bitmap is still returned.
 */
fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
    var scaledBitmap: Bitmap? = null
    runCatching {
        scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        // Example: a 400x200 source scaled to 200x100 gives ratios 0.5 and 0.5 and a middle point
        // of (100, 50).
        val ratioX = newWidth / bitmap.width.toFloat()
        val ratioY = newHeight / bitmap.height.toFloat()
        val middleX = newWidth / 2.0f
        val middleY = newHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        // The source is drawn centered on the middle point, then scaled about it: in the example
        // it is placed at (-100, -50), and scaling by 0.5 about (100, 50) maps that corner to (0,
        // 0) and the far corner (300, 150) to (200, 100), filling the target exactly. bitmap.width
        // / 2 is integer division, so odd sizes lose half a pixel of offset. FILTER_BITMAP_FLAG
        // turns on bilinear filtering.
        canvas.drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG))
    }
    return scaledBitmap
}

/**
 * The path ends with a separator so a file name can be appended directly, as copyToCacheDir does.
 */
private fun Context.getCompressDirectory(): String {
    // ".compressor" folder inside the app's external pictures directory
    return "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path}${fileSeparator}.compressor${fileSeparator}"
}

/**
 * Matches the extension case-insensitively, with Locale.ROOT keeping lowercasing independent of
 * the device language: "IMG.PNG" gives PNG, while "photo.heic" or a name without an extension
 * falls back to JPEG.
 */
fun File.getCompressFormat(): CompressFormat {
    return when (extension.lowercase(Locale.ROOT)) {
        "png" -> CompressFormat.PNG
        "webp" -> CompressFormat.WEBP
        else -> CompressFormat.JPEG
    }
}

/**
 * Copies imageFile into the .compressor directory under the same name, overwriting an earlier
 * copy; copyTo creates missing parent directories. Any failure, including a missing source,
 * returns null instead of throwing.
 */
fun copyToCacheDir(context: Context, imageFile: File): File? {
    return runCatching {
        imageFile.copyTo(File("${context.getCompressDirectory()}${imageFile.name}"), true)
    }.getOrNull()
}

/**
 * Decodes the whole file at full size, then stretches it to exactly reqWidth x reqHeight through
 * scaleBitmap. If decodeFile returns null, passing it to the non-null parameter throws, and
 * runCatching turns that into null.
 */
fun decodeScaledBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap? {
    return runCatching {
        scaleBitmap(BitmapFactory.decodeFile(imageFile.absolutePath), reqWidth, reqHeight)
    }.getOrNull()
}

/**
 * Applies only the three pure rotations; any other orientation value, including the mirrored ones
 * and ORIENTATION_UNDEFINED, leaves the matrix at identity. ExifInterface throws on an unreadable
 * file, and that exception reaches the caller.
 */
fun rotateByExif(imageFile: File, bitmap: Bitmap?): Bitmap? {

    val exif = ExifInterface(imageFile.absolutePath)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }

    // createBitmap with filtering applies the matrix; a 90 or 270 degree turn swaps the sides, so
    // 4000x3000 becomes 3000x4000. A null bitmap returns null without creating anything.
    return bitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
}

/**
 * Maps a format back to a file extension for compressImage: PNG and WEBP get their own extension,
 * every other format gets "jpg".
 */
fun CompressFormat.formatToExtension(): String {
    return when (this) {
        CompressFormat.PNG -> "png"
        CompressFormat.WEBP -> "webp"
        else -> "jpg" // For some reason Bitmap.CompressFormat.JPEG.name is "JPEG"
    }
}

/**
 * Because bitmap holds the decode before rotation, an exception inside rotateByExif leaves the
 * unrotated bitmap to be returned; a failed decode returns null.
 */
fun decodeRotatedBitmap(imageFile: File): Bitmap? {
    var bitmap: Bitmap? = null
    runCatching {
        bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        // the decoded bitmap is replaced by its copy rotated according to EXIF
        bitmap = rotateByExif(imageFile, bitmap)
    }
    return bitmap
}

/**
 * Writes bitmap over imageFile, or beside it under a new extension when format differs from the
 * one its name implies: "/a/b.png" with JPEG becomes "/a/b.jpg". quality goes to Bitmap.compress,
 * where PNG ignores it. Returns the target file, or null for a null bitmap or any thrown
 * exception.
 */
fun compressImage(
    imageFile: File,
    bitmap: Bitmap?,
    format: CompressFormat = imageFile.getCompressFormat(),
    quality: Int = 100,
): File? {
    // A null bitmap returns before imageFile is touched.
    if (bitmap == null) return null
    return runCatching {
        val compressedImageFile = if (format == imageFile.getCompressFormat()) {
            imageFile
        } else {
            // substringBeforeLast drops only the last extension, so "a.tar.png" becomes
            // "a.tar.jpg"; a path with no dot is kept whole and the new extension is appended.
            File("${imageFile.absolutePath.substringBeforeLast(".")}.${format.formatToExtension()}")
        }
        compressedImageFile.also {
            // The source is deleted before the bitmap is written.
            imageFile.delete()
            if (bitmap != null) {
                saveBitmap(bitmap, it, format, quality)
            }
        }
    }.getOrNull()
}

/**
 * Creates the destination's parent directories, then encodes into a new FileOutputStream,
 * replacing any existing file. Exceptions are not caught here: the finally block flushes and
 * closes the stream even when compress throws, and compressImage catches what propagates.
 */
fun saveBitmap(
    bitmap: Bitmap,
    destination: File,
    format: CompressFormat,
    quality: Int,
) {
    destination.parentFile?.mkdirs()
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(destination.absolutePath)
        bitmap.compress(format, quality, outputStream)
    } finally {
        outputStream?.flush()
        outputStream?.close()
    }
}


/**
 * Shows a dialog for a target file size in kb or mb together with a width and height. On apply,
 * sizeLabelCallback receives the size text with its unit and callback receives a ResizeItem built
 * from the two dimensions. originalHeight and originalWidth are read only while the aspect ratio
 * box is checked, to derive one dimension from the other.
 */
fun Context.showCustomResolutionSizeDialog(
    originalHeight: Float,
    originalWidth: Float,
    callback: (ResizeItem) -> Unit,
    sizeLabelCallback: (String) -> Unit,
) {
    // Mirrors the selected unit and decides the label suffix on apply, so both check listeners
    // must update it.
    var isKb = true
    val activity = getActivity()
    // binding is null when getActivity returns null; every later step is null-safe, so the dialog
    // then shows with no content.
    val binding = activity?.layoutInflater?.let { CustomResolutionDialogBinding.inflate(it) }
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding?.root?.let { dialog.setContentView(it) }
    // Both flags start false, so no field drives the other until the user has touched one of them.
    var isWidth = false
    var isHeight = false
    // the field the user touched drives the other one when the aspect ratio is kept
    binding?.widthEditText?.setOnTouchListener { _, _ ->
        isHeight = true
        isWidth = false
        // Returning false lets the EditText handle the touch as usual, so focus and cursor
        // placement still work.
        false
    }

    binding?.heightEditText?.setOnTouchListener { _, _ ->
        isWidth = true
        isHeight = false
        false
    }
    // Both dimensions are limited to 0–5000; whenever the filter invokes onCheckFilterValue the
    // resolution error is shown, and the next edit of either field hides it.
    binding?.heightEditText?.filters = arrayOf<InputFilter>(
        InputFilterMinMax(0, 5000, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) {
                binding?.resolutionErrorText.beVisible()
            }
        }))

    binding?.widthEditText?.filters = arrayOf<InputFilter>(
        InputFilterMinMax(0, 5000, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) {
                binding?.resolutionErrorText.beVisible()
            }
        }))

    // Starting in kb mode matches isKb = true and the kb filter installed below.
    binding?.kbCheckBox?.check()
    // Run once now so the apply button starts disabled while all three fields are empty.
    refreshButtonState(this,binding)

    // The kb ceiling of 30720 equals 30 x 1024, the same size as the 30 ceiling of maxSelectionMb.
    val maxSelectionKb = InputFilterMinMax(0, 30720, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            binding?.sizeErrorText.beVisible()
        }
    })
    val maxSelectionMb = InputFilterMinMax(0, 30, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            binding?.sizeErrorText.beVisible()
        }
    })

    binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)

    binding?.sizeEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?, start: Int,
            count: Int, after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        // Every size edit hides the size error and re-evaluates the apply button.
        override fun afterTextChanged(s: Editable) {
            binding.sizeErrorText.beGone()
            refreshButtonState(this@showCustomResolutionSizeDialog,binding)
        }
    })

    // Each check listener sets the other box to the opposite state and swaps unit text, filter and
    // isKb together.
    binding?.kbCheckBox?.setCustomCheckBoxListener(object : CustomCheckBox.CheckListener {
        override fun onCheckChanged(isCheck: Boolean) {
            if (isCheck) {
                binding?.mbCheckBox?.uncheck()
                binding?.unitText?.text = "kb"
                // The size is cleared before the filter is swapped, so a value such as 20000 typed
                // in kb does not stay in a field now limited to 30.
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)
                isKb = true
            } else {
                binding?.mbCheckBox?.check()
                binding?.unitText?.text = "mb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionMb)
                isKb = false
            }
        }
    })
    binding?.mbCheckBox?.setCustomCheckBoxListener(object : CustomCheckBox.CheckListener {
        override fun onCheckChanged(isCheck: Boolean) {
            if (isCheck) {
                binding?.kbCheckBox?.uncheck()
                binding?.unitText?.text = "mb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionMb)

                isKb = false
            } else {
                binding?.kbCheckBox?.check()
                binding?.unitText?.text = "kb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)
                isKb = true
            }
        }
    })

    binding?.widthEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // The whole width handler runs inside runCatching, so a number too large for an Int or
            // a failing helper is ignored.
            runCatching {
                refreshButtonState(this@showCustomResolutionSizeDialog,binding)
                binding.resolutionErrorText.beGone()
                // Width drives height only while the aspect box is checked and width was touched
                // last. The setText below fires the height watcher, but isWidth is false then, so
                // the two fields do not update each other in a loop.
                if (binding.aspectRatioCheckBox.isChecked() && isHeight) {
                    if (!TextUtils.isEmpty(s)) {
                        val height = originalHeight.toInt()
                        val width = originalWidth.toInt()
                        val x = s.toString().toInt()
                        // getMaintainHeight receives the original height, the original width and
                        // the typed width; its result replaces the height text.
                        val y = getMaintainHeight(height, width, x)
                        binding.heightEditText.setText(y.toString())
                    } else {
                        // Clearing the width also clears the height, keeping the pair consistent.
                        binding.heightEditText.setText("")
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    })
    binding?.heightEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // Unlike in the width watcher, these two calls sit outside runCatching; only the ratio
            // calculation is guarded.
            refreshButtonState(this@showCustomResolutionSizeDialog,binding)
            binding.resolutionErrorText.beGone()
            if (binding.aspectRatioCheckBox.isChecked() && isWidth) {
                runCatching {
                    if (!TextUtils.isEmpty(s)) {
                        val height = originalHeight.toInt()
                        val width = originalWidth.toInt()
                        val x = s.toString().toInt()
                        // Mirror of the width case: the typed height goes with the original size
                        // to getMaintainWidth, and the result fills the width field.
                        val y = getMaintainWidth(height, width, x)
                        binding.widthEditText.setText(y.toString())
                    } else {
                        binding.widthEditText.setText("")
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    })

    binding?.applyButton?.onClick {
        runCatching {

            // An empty or non-numeric size makes parseInt throw; runCatching swallows it, so
            // nothing is reported and the dialog stays open. In kb mode values below 10 only show
            // the size error; mb mode has no lower bound here.
            if (binding.kbCheckBox.isChecked() && (Integer.parseInt(binding.sizeEditText.text.toString()) < 10)) {
                binding.sizeErrorText.beVisible()

            } else {
                // isKb picks the suffix: entering 500 in kb mode gives the label "500kb".
                when {
                    isKb -> {
                        sizeLabelCallback.invoke(
                            binding.sizeEditText.text.toString() + "kb"
                        )
                    }
                    else -> {
                        sizeLabelCallback.invoke(
                            binding.sizeEditText.text.toString() + "mb"
                        )
                    }
                }


                // sizeLabelCallback runs before this call. If the width or height fails to parse,
                // sizeLabelCallback has already run, this callback is skipped and the dialog stays open.
                callback(
                    ResizeItem(
                        0,
                        Integer.parseInt(binding.widthEditText.text.toString()),
                        Integer.parseInt(binding.heightEditText.text.toString())
                    )
                )
                // Reached only after both callbacks ran without throwing.
                dialog.dismiss()
            }
        }
    }
    dialog.show()
    // Cancel only dismisses, so neither callback runs.
    binding?.cancelButton.onClick{
        dialog.dismiss()
    }
}

/**
 * Shows a dialog for a target file size with a keep-resolution option, passing the size text with
 * its unit and that option to callback. Unlike showCustomResolutionSizeDialog it keeps no unit
 * flag: the kb box is read at apply time, and the apply button is never disabled.
 */
fun Context.showFileSizeDialog(
    originalWidth: Float,
    originalHeight: Float,
    callback: (fileSize:String,keepResolution:Boolean) -> Unit
) {
    val activity = getActivity()
    val binding = activity?.layoutInflater?.let { KeepSizeDialogBinding.inflate(it) }
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding?.root?.let { dialog.setContentView(it) }
    dialog.show()
    // The original size is shown truncated to whole pixels, width first: 1920.7 by 1080.0 reads
    // "Keep resolution 1920 x 1080 ".
    binding?.keepResolutionText?.text = "Keep resolution ${originalWidth.toInt()} x ${originalHeight.toInt()} "
    binding?.kbCheckBox?.check()

    val maxSelectionKb = InputFilterMinMax(0, 30720, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            binding?.sizeErrorText.beVisible()
        }
    })
    val maxSelectionMb = InputFilterMinMax(0, 30, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            binding?.sizeErrorText.beVisible()
        }
    })
    // kb is the starting unit, so its ceiling is installed first; the check listeners swap it for
    // the mb ceiling.
    binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)


    binding?.sizeEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        // Editing only hides the error; this dialog has no button state to refresh.
        override fun afterTextChanged(s: Editable) {
            binding.sizeErrorText.beGone()
        }
    })
    binding?.kbCheckBox?.setCustomCheckBoxListener(object : CustomCheckBox.CheckListener {
        override fun onCheckChanged(isCheck: Boolean) {
            if (isCheck) {
                binding?.mbCheckBox?.uncheck()
                binding?.unitText?.text = "kb"
                // Clearing first keeps a kb value above 30 from remaining under the mb filter.
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)
            } else {
                binding?.mbCheckBox?.check()
                binding?.unitText?.text = "mb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionMb)
            }
        }
    })

    binding?.mbCheckBox?.setCustomCheckBoxListener(object : CustomCheckBox.CheckListener {
        override fun onCheckChanged(isCheck: Boolean) {
            if (isCheck) {
                binding?.kbCheckBox?.uncheck()
                binding?.unitText?.text = "mb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionMb)
            } else {
                binding?.kbCheckBox?.check()
                binding?.unitText?.text = "kb"
                binding?.sizeEditText?.setText("")
                binding?.sizeEditText?.filters = arrayOf<InputFilter>(maxSelectionKb)
            }
        }
    })


    binding?.applyButton.onClick {
        runCatching {

            // As in the resolution dialog, kb values under 10 show the error and keep the dialog
            // open, and an empty kb field throws inside parseInt, which runCatching swallows.
            if (binding?.kbCheckBox?.isChecked() == true && (Integer.parseInt(binding.sizeEditText.text.toString()) < 10)) {
                binding.sizeErrorText.beVisible()
            } else {
                when {
                    binding?.kbCheckBox?.isChecked() == true -> {
                        // Example: 250 in kb with keep resolution checked calls callback("250kb",
                        // true).
                        callback(binding.sizeEditText.text.toString()+"kb", binding.keepResolutionCheckBox.isChecked())
                    }
                    else -> {
                        callback(binding?.sizeEditText?.text.toString()+"mb", binding?.keepResolutionCheckBox?.isChecked() == true)
                    }
                }
                dialog.dismiss()
            }
        }
    }
    binding?.cancelButton.onClick{
        dialog.dismiss()
    }

}
/**
 * Shows a dialog for an explicit width and height, optionally kept to the original aspect ratio,
 * and passes them to callback as a ResizeItem. The touch listeners only record which field was
 * touched last, and the lint suppression covers them not calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
fun Context.showHeightAndWidthDialog(
    callback: (ResizeItem) -> Unit,
    originalWidth : Float,
    originalHeight : Float
) {
    val activity = getActivity()
    val binding = activity?.layoutInflater?.let { HeightAndWidthViewBinding.inflate(it) }
    val dialog = Dialog(this)
    // Set by the touch listeners below; while both are false neither field drives the other.
    var isHeight = false
    var isWidth = false
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding?.root?.let { dialog.setContentView(it) }

    // the field the user touched drives the other one when the aspect ratio is kept
    binding?.widthEditText?.setOnTouchListener { _, _ ->
        isHeight = true
        isWidth = false
        false
    }

    binding?.heightEditText?.setOnTouchListener { _, _ ->
        isWidth = true
        isHeight = false
        false
    }

    binding?.heightEditText?.filters = arrayOf<InputFilter>(
        InputFilterMinMax(0, 5000, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) {
                binding?.errorText.beVisible()
            }
        }))

    binding?.widthEditText?.filters = arrayOf<InputFilter>(
        InputFilterMinMax(0, 5000, object : InputFilterMinMax.OnSetTextFilterTime {
            override fun onCheckFilterValue(input: Int) {
                binding?.errorText.beVisible()
            }
        }))
    // dismiss sits outside runCatching, so the dialog closes even when a field is empty and
    // parsing throws; callback is then not called.
    binding?.applyButton.onClick{
        runCatching {
            // Width goes before height, in the same order as the ResizeItem built in
            // showCustomResolutionSizeDialog.
            callback(ResizeItem(0,binding?.widthEditText?.text.toString().toInt(), binding?.heightEditText?.text.toString().toInt()))
        }
        dialog.dismiss()
    }

    binding?.widthEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            runCatching{
                binding.errorText.beGone()
                // Same rule as in showCustomResolutionSizeDialog: width drives height only while
                // the aspect box is checked and width was touched last, and the nested setText
                // cannot loop back because isWidth is false.
                if (binding.aspectRatioCheckBox.isChecked() && isHeight) {
                    if (!TextUtils.isEmpty(s)) {
                        val height = originalHeight.toInt()
                        val width = originalWidth.toInt()
                        val x = s.toString().toInt()
                        val y = getMaintainHeight(height, width, x)
                        binding.heightEditText.setText(y.toString())
                    } else {
                        binding.heightEditText.setText("")
                    }
                }
            }

        }

        override fun afterTextChanged(s: Editable) {
        }
    })
    binding?.heightEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // Hides the error on every height edit, including edits made by the width watcher.
            binding.errorText.beGone()
            if (binding.aspectRatioCheckBox.isChecked() && isWidth) {
                runCatching{
                    if (!TextUtils.isEmpty(s)) {
                        val height = originalHeight.toInt()
                        val width = originalWidth.toInt()
                        val x = s.toString().toInt()
                        val y = getMaintainWidth(height, width, x)
                        binding.widthEditText.setText(y.toString())
                    } else {
                        binding.widthEditText.setText("")
                    }
                }

            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    })
    dialog.show()
    binding?.cancelButton.onClick{
        dialog.dismiss()
    }

}
/**
 * Shows a dialog for a percentage from 1 to 100 and passes the parsed value to callback. The
 * filter caps input at 100, and the apply handler rejects 0.
 */
@SuppressLint("ClickableViewAccessibility")
fun Context.showPercentageDialog(
    callback: (Int) -> Unit,
) {
    val activity = getActivity()
    val binding = activity?.layoutInflater?.let { PercentageDialogBinding.inflate(it) }
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding?.root?.let { dialog.setContentView(it) }
    dialog.show()
    // Whenever the 0–100 filter invokes onCheckFilterValue the error is shown; the watcher below
    // hides it on the next edit.
    val maxSelection = InputFilterMinMax(0, 100, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            binding?.errorText.beVisible()
        }
    })
    binding?.applyButton.onClick{
        runCatching {
            // The text is parsed twice, once for the check and once for the callback. An empty
            // field throws, which runCatching swallows without showing the error; 0 shows the
            // error and keeps the dialog open; 40 calls callback(40) and dismisses.
            if (Integer.parseInt(binding?.percentageEditText?.text.toString())>0){
                callback(Integer.parseInt( "${binding?.percentageEditText?.text}"))
                dialog.dismiss()
            }
            else{
                binding?.errorText.beVisible()
            }
        }
    }
    binding?.percentageEditText?.filters = arrayOf<InputFilter>(maxSelection)

    binding?.percentageEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            binding.errorText.beGone()
        }
    })
    binding?.cancelButton.onClick{
        dialog.dismiss()
    }
}
