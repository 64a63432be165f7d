/*
 * Gathers gallery helpers: a letter-shift cipher used to show private names in readable form,
 * MediaStore row deletion, dp-to-pixel conversion, and four dialogs built from layouts. Every
 * dialog follows the same order: inflate the layout, make the window background transparent, set
 * the content view, show it, and only then wire up its views. Results leave the dialogs only
 * through the listener interfaces nested in PhotoGalleryExtensionFunction. showFileDetails first
 * works out a resolution string, off the main thread for files, and then hands all values to the
 * private showFileDetailsDialog. The JvmName makes Java callers reach these top-level members
 * through the class PhotoGalleryExtensionFunctionKt.
 */
@file:JvmName("PhotoGalleryExtensionFunctionKt")

package com.ixrovel.themelibrary

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.ixrovel.themelibrary.coroutines.CoRoutine
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadBitmap
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Lowercase extensions without the dot. Being a MutableList, any caller can change it at runtime.
 */
val imageacceptedExtensions = mutableListOf("jpg", "jpeg", "png")

fun String?.log() {
}
fun Throwable?.logException() {
}
fun Throwable?.logException(string: String?) {
}
/**
 * The extension logException(Throwable?) also compiles to a static logException(Throwable) on the
 * JVM, so this overload needs a different JVM name to avoid a signature clash.
 */
@JvmName("logThrowable")
fun logException(e: Throwable?) = e.logException()

/**
 * File.extension gives the text after the last dot of the last path segment, with its case kept,
 * or "" when there is no dot; "/a/b.JPG" gives "JPG".
 */
val String.extension: String
    get() = File(this).extension

fun getDeprecatedPrivateAlbumStorageDir(context: Context): File? {
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "gallery_vault_videos")
    // mkdirs returns false both when creation fails and when the directory already exists, so this
    // log line appears in either case; the File is returned regardless.
    if (!file.mkdirs()) {
        Log.e("@STORAGE", "Directory not created")
    }
    return file
}

fun Context.deleteFromMediaStore(path: String, uri: Uri) {
    // Deletes the MediaStore rows under uri whose _data column equals path, matched through a
    // bound argument. Any exception is caught and dropped, so the caller gets no signal of
    // failure.
    try {
        contentResolver.delete(
            uri,
            "_data = ?",
            arrayOf(path)
        )
    } catch (e: Exception) {

    }
}

fun Int.dpToPx(mContext: Context?): Int {
    // The !! raises a NullPointerException when the context is null. At a density of 2.75, 16 dp
    // becomes round(44.0) = 44 px.
    val scale: Float = mContext?.resources?.displayMetrics?.density!!
    return (this * scale).roundToInt()
}

/**
 * Shifts ASCII letters forward by offset within their own case and copies every other char
 * unchanged; a null enc throws at the !!. With offset 17, "jpg" becomes "agx".
 */
fun encode(enc: String?, offset: Int): String {
    // Kotlin's % keeps the dividend's sign, so adding 26 makes the shift positive for negative
    // offsets too: -30 gives -4 + 26 = 22, and 3 gives 29.
    val offset = offset % 26 + 26
    val encoded = StringBuilder()
    val chars = enc?.toCharArray()!!
    val length = chars.size
    for (index in 0 until length) {
        var c = chars[index].code
        if (c.toChar() in 'A'..'Z' || c.toChar() in 'a'..'z') {
            if (Character.isUpperCase(c.toChar())) {
                val upperBase = 65
                // Worked case with offset 3, so a shift of 29: 'A' (65) gives (65 + 29 - 65) % 26
                // + 65 = 68, which is 'D'.
                encoded.append(((c + offset - upperBase) % 26 + upperBase).toChar())
            } else {
                val lowerBase = 97
                encoded.append(((c + offset - lowerBase) % 26 + lowerBase).toChar())
            }
        } else {
            encoded.append((c.toChar()))
        }
    }
    return encoded.toString()
}

/**
 * Undoes encode by shifting forward by 26 - offset. decode("agx", 17) shifts by 9 and gives back
 * "jpg".
 */
fun decode(enc: String?, offset: Int): String {
    return encode(
        enc,
        26 - offset
    )
}

/**
 * Shows the dialog for a name clash. Choosing a radio button calls onSkip, onCover or onKeepBoth
 * at once. Ok and cancel report to the listener, and only cancel dismisses the dialog here. With a
 * null receiver, no Dialog is created.
 */
fun Context?.showAlreadyExistFileDialog(
    filePath: String?,
    onClickAlreadyExistFile: PhotoGalleryExtensionFunction.OnClickAlreadyExistFile
) {

    val file = File(filePath)
    val promptsView = LayoutInflater.from(this).inflate(R.layout.alrady_exist_file, null)
    val dialog = this?.let { Dialog(it) }
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setContentView(promptsView)

    dialog?.show()

    //set file name message of dialog
    if (file.exists()) {
        // The message is set only when the file exists on disk; otherwise the layout's own text
        // remains.
        promptsView?.findViewById<TextView>(R.id.tvFilename)?.text="The file ${file.name} already exists"
    }

    //set done button of dialog
    promptsView?.findViewById<TextView>(R.id.ok)?.setOnClickListener {
        if (dialog != null) {
            // The dialog is passed on and not dismissed here, so closing it after Ok is up to the
            // listener.
            onClickAlreadyExistFile.onOk(dialog)
        }
    }

    //set cancel button of dialog
    promptsView?.findViewById<TextView>(R.id.dismiss)?.setOnClickListener {
        onClickAlreadyExistFile.onCancel()
        dialog?.dismiss()
    }

    promptsView?.findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            // checkedId is matched against the ids of the three buttons; an id that matches none
            // of them calls nothing.
            promptsView.findViewById<RadioButton>(R.id.skip)?.id -> {
                onClickAlreadyExistFile.onSkip()
            }
            promptsView.findViewById<RadioButton>(R.id.cover)?.id -> {
                onClickAlreadyExistFile.onCover()
            }
            promptsView.findViewById<RadioButton>(R.id.keepBoth)?.id -> {
                onClickAlreadyExistFile.onKeepBoth()
            }
        }

    }

}

@SuppressLint("ClickableViewAccessibility")
fun Context.showFileDetails(
    filePath: String?,
    duration: String?,
    name: String?,
    time: Long?,
    size: String?,
    image: Boolean,
    isPrivate: Boolean,
        androidType:Boolean
) {
    // The resolution reads "WxH (N MP)", where N = W*H/1,024,000 with at most one decimal. Video
    // metadata and image decoding are done inside CoRoutine.ioThenMain blocks. Each second block
    // posts the dialog to the main looper, so it is built on the UI thread whichever thread runs
    // that block.
    val retriever = MediaMetadataRetriever()
    var resolution: String? = null
    val twoDForm = DecimalFormat("#.#")
    val file = File(filePath)
    if (!image) {
        CoRoutine.ioThenMain({
            try {
                retriever.setDataSource(filePath)
                // parseInt throws when a key is missing, for example for a file with no video
                // track. The catch then leaves resolution null, and the dialog hides that row.
                val w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                val h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                // The CEILING mode is set only here. For 1920x1080, 2,073,600 / 1,024,000 = 2.025
                // is shown as "2.1"; the image branches keep DecimalFormat's default HALF_EVEN.
                twoDForm.roundingMode = RoundingMode.CEILING
                resolution = w.toString() + "x" + h + " (" + twoDForm.format(w * h.toFloat() / 1024000.toFloat()) + "MP)"
            }catch (e:Exception){
                e.logException()
            } finally {
                // The retriever is released in finally, so this happens on both the success and
                // the failure path.
                retriever.release()
            }
        }, {
            Handler(Looper.getMainLooper()).post {
                showFileDetailsDialog(this, isPrivate, name, file, size, image, duration, resolution, time)
            }
        })
    } else {
        if(androidType){
            // When androidType is set, filePath is treated as a Uri string and the dialog is shown
            // from loadBitmap's callback, not through ioThenMain.
            this.loadBitmap(Uri.parse(filePath)){ bitmap->
                resolution = bitmap.width.toString() + "x" + bitmap.height + " (" + twoDForm.format(bitmap.width * bitmap.height.toFloat() / 1024000.toFloat()) + "MP)"
                showFileDetailsDialog(this, isPrivate, name, file, size, image, duration, resolution, time)
            }
        }
        else{
            // If the file is missing, no dialog is shown at all in this branch.
            if (file.exists()) {
                CoRoutine.ioThenMain({
                    var bmp: Bitmap? = null
                    try {
                        bmp = BitmapFactory.decodeFile(filePath)
                    } catch (e: OutOfMemoryError) {
                        // On OutOfMemoryError, a GC is requested and the decode is tried once
                        // more. A second failure, or a null result from decodeFile, gives an empty
                        // resolution, which hides that row.
                        System.gc()
                        bmp = null
                        try {
                            bmp = BitmapFactory.decodeFile(filePath)
                        } catch (e1: OutOfMemoryError) {
                            bmp = null
                        }
                    }
                    resolution = if (bmp != null) {
                        bmp.width.toString() + "x" + bmp.height + " (" + twoDForm.format(bmp.width * bmp.height.toFloat() / 1024000.toFloat()) + "MP)"
                    } else {
                        ""
                    }
                }, {
                    Handler(Looper.getMainLooper()).post {
                        showFileDetailsDialog(this, isPrivate, name, file, size, image, duration, resolution, time)
                    }
                })

            }
        }
    }
}

/**
 * Fills the details layout. Private entries show "Private" as the path, and their name and
 * extension are passed through decode with shift 17, so a stored extension "agx" is shown as
 * "jpg".
 */
private fun showFileDetailsDialog(
    context: Context,
    isPrivate: Boolean,
    name: String?,
    file: File,
    size: String?,
    image: Boolean,
    duration: String?,
    resolution: String?,
    time: Long?
) {
    val layoutInflater = LayoutInflater.from(context)
    val promptsView = layoutInflater.inflate(R.layout.file_details, null)
    val dialog = Dialog(context)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(promptsView)

    dialog.show()
    if (isPrivate) {
        promptsView.findViewById<TextView>(R.id.tvPath)!!.text = "Private"
        promptsView.findViewById<TextView>(R.id.tvName)!!.text = decode(name, 17)
        promptsView.findViewById<TextView>(R.id.tvFormat)!!.text = decode(file.extension, 17)
    } else {
        promptsView.findViewById<TextView>(R.id.tvPath)!!.text = file.parent
        promptsView.findViewById<TextView>(R.id.tvName)!!.text = name
        promptsView.findViewById<TextView>(R.id.tvFormat)!!.text = file.extension
    }

    promptsView.findViewById<TextView>(R.id.tvSize)!!.text = size
    // The duration row is shown only for non-images that have a non-empty duration; null and ""
    // both hide it.
    if (!image && !TextUtils.isEmpty(duration)) {
        promptsView.findViewById<LinearLayout>(R.id.llDuration)!!.beVisible()
    } else {
        promptsView.findViewById<LinearLayout>(R.id.llDuration)!!.beGone()
    }
    if (TextUtils.isEmpty(resolution)) {
        promptsView.findViewById<LinearLayout>(R.id.llresu)!!.beGone()
    } else {
        promptsView.findViewById<LinearLayout>(R.id.llresu)!!.beVisible()
    }
    promptsView.findViewById<TextView>(R.id.tvResolution)!!.text = resolution
    // Date.toString uses the default time zone; a null time leaves the field blank.
    promptsView.findViewById<TextView>(R.id.tvLastModified)!!.text = if (time != null) Date(time).toString() else ""
    promptsView.findViewById<TextView>(R.id.tvduration)!!.text = duration
    promptsView.findViewById<TextView>(R.id.tvOk)!!.setOnClickListener { dialog.dismiss() }
}

@SuppressLint("ClickableViewAccessibility")
fun Context.showResizeDialog(bitmap: Bitmap?, onResizeListener: PhotoGalleryExtensionFunction.OnResizeListener?) {

    val promptsView = LayoutInflater.from(this).inflate(R.layout.resize_dialog, null)
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(promptsView)

    dialog.show()
    var isWidth=false
    var isHeight=false



    // Touching the width field sets isHeight, which lets the width watcher rewrite the height. It
    // also clears isWidth, so that rewrite does not make the height watcher rewrite the width
    // again in a loop. Returning false lets the EditText handle the touch normally.
    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.setOnTouchListener { _, _ ->
        isHeight=true
        isWidth=false
        false }
    promptsView?.findViewById<EditText>(R.id.highttextedit)?.setOnTouchListener { _, _ ->
        isWidth=true
        isHeight=false
        false
    }


    // The ranges run from 0 to the bitmap's height and width. The callback puts the field back to
    // the full dimension.
    var heightfilter = InputFilterMinMax(0, bitmap!!.height, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            promptsView?.findViewById<EditText>(R.id.highttextedit)?.setText("${bitmap.height}")
        }
    })
    var widthfilter = InputFilterMinMax(0, bitmap.width, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            promptsView?.findViewById<EditText>(R.id.widthtextedit)?.setText("${bitmap.width}")

        }
    })

    promptsView?.findViewById<EditText>(R.id.highttextedit)?.filters = arrayOf(heightfilter)
    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.filters = arrayOf(widthfilter)
    // keep the aspect ratio: a new width updates the height
    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (promptsView?.findViewById<CheckBox>(R.id.checkBox)?.isChecked == true&&isHeight) {
                if (TextUtils.isEmpty(text)) {
                    promptsView?.findViewById<EditText>(R.id.highttextedit)?.setText("" + "")

                } else {
                    // For a 4000x3000 bitmap (width x height) with width 2000: 3000*2000/4000 =
                    // 1500. Integer division truncates the result.
                    val h = getMaintainHeight(bitmap.height,bitmap.width,text.toString().toInt())
                    promptsView?.findViewById<EditText>(R.id.highttextedit)?.setText(h.toString())
                }
            }

        }

        override fun afterTextChanged(s: Editable?) {}
    })
    // keep the aspect ratio: a new height updates the width
    promptsView?.findViewById<EditText>(R.id.highttextedit)?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Unlike the width watcher, this reads isChecked with !!, so it throws if the checkBox
            // view is missing.
            if (promptsView?.findViewById<CheckBox>(R.id.checkBox)?.isChecked!!&&isWidth) {

                if (TextUtils.isEmpty(text)) {
                    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.setText("" + "")
                } else {
                    val w = getMaintainWidth(bitmap.height,bitmap.width,text.toString().toInt())
                    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.setText(w.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    })

    // These run before any touch, when both flags are false, so the watchers do not recompute
    // anything here.
    promptsView?.findViewById<EditText>(R.id.highttextedit)?.setText("${bitmap.height}")
    promptsView?.findViewById<EditText>(R.id.widthtextedit)?.setText("${bitmap.width}")
    promptsView?.findViewById<TextView>(R.id.okTextView)?.setOnClickListener {
        // The listener is called only when both fields are non-empty and greater than zero, with
        // the height first; otherwise the dialog stays open.
        if (!TextUtils.isEmpty(promptsView?.findViewById<EditText>(R.id.highttextedit)?.text.toString())){
            if (!TextUtils.isEmpty(promptsView?.findViewById<EditText>(R.id.widthtextedit)?.text.toString())){
                    var height= promptsView?.findViewById<EditText>(R.id.highttextedit)?.text?.toString()?.toInt()
                    var width=promptsView?.findViewById<EditText>(R.id.widthtextedit)?.text?.toString()?.toInt()
                    if (height!!>0){
                        if (width!!>0) {
                            onResizeListener?.onClickOk(height,width)
                            dialog.dismiss()
                        }
                    }


            }
        }
    }

    //set cancel button of dialog
    promptsView?.findViewById<TextView>(R.id.cancelTextView)?.setOnClickListener {
        onResizeListener?.onClickCancel()
        dialog.dismiss()
    }

}

/**
 * Keeps height/width constant for a new width. An originalWidth of 0 throws ArithmeticException.
 */
fun getMaintainHeight(originalHeight: Int, originalWidth: Int, adjustWidth: Int): Int {
    return (originalHeight * adjustWidth) / originalWidth
}



/**
 * Mirrors getMaintainHeight for a new height: a height of 1500 on a 4000x3000 bitmap gives
 * 4000*1500/3000 = 2000.
 */
fun getMaintainWidth(originalHeight: Int, originalWidth: Int, adjustHeight: Int): Int {
    return (originalWidth * adjustHeight) / originalHeight
}


/**
 * Lets the user pick a slideshow interval from 1 to 10 seconds, and reports it to the listener in
 * milliseconds.
 */
fun Context.showSlideShowSpeederDialog(
    interval: Int,
    onCounterListener: PhotoGalleryExtensionFunction.OnCounterListener
) {

    val promptsView = LayoutInflater.from(this).inflate(R.layout.timer_view, null)
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(promptsView)

    dialog.show()
    var counter = interval
    promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setText("" + counter)
    promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setOnClickListener {

        try {
            // Selects the whole value, two characters for "10" and one otherwise, so that typing
            // replaces it. A parse failure is ignored.
            if (promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.text.toString().toInt() ==10){
                promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setSelection(0,2)
            }else{
                promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setSelection(0,1)
            }
        }catch (e:Exception){

        }

    }


    // Apply the filter
    promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 10, object : InputFilterMinMax.OnSetTextFilterTime {
        override fun onCheckFilterValue(input: Int) {
            // The filter callback sets 0 to the lower limit "1" and any other value it passes to
            // "10".
            if (input == 0){
                promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setText("1")
            }else{
                promptsView?.findViewById<EditText>(R.id.edtCountTextShow)?.setText("10")
            }


        }

    }))

    //set done button of dialog
    promptsView?.findViewById<TextView>(R.id.ok)?.setOnClickListener {
        // counter changes only through the +/- buttons, but the value sent is read from the field.
        // "5" gives 5000 ms, and text that cannot be parsed sends onClickCancel instead. The
        // dialog closes in every case.
        if (counter>0) {
            try {
                onCounterListener.onClickOk(1000 * promptsView.findViewById<EditText>(R.id.edtCountTextShow)!!.text.toString().toLong())
            }catch (e:Exception){
                onCounterListener.onClickCancel()
            }
        }
        dialog.dismiss()
    }

    //set cancel button of dialog
    promptsView?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
        onCounterListener.onClickCancel()
        dialog.dismiss()

    }

    promptsView?.findViewById<ImageView>(R.id.ivDecrease)?.setOnClickListener {
        // The field is read again first, so a typed value becomes the base. Text that cannot be
        // parsed keeps the previous counter, and steps stop at 1.
        counter = promptsView.findViewById<EditText>(R.id.edtCountTextShow)?.text.toString().toIntOrNull() ?: counter
        if (counter > 1) {
            counter -= 1
            promptsView.findViewById<EditText>(R.id.edtCountTextShow)?.setText(counter.toString())
        }
    }

    promptsView?.findViewById<ImageView>(R.id.ivIncrease)?.setOnClickListener {
        // Same re-read as for decrease; steps stop at 10, matching the filter's upper limit.
        counter = promptsView.findViewById<EditText>(R.id.edtCountTextShow)?.text.toString().toIntOrNull() ?: counter
        if (counter < 10) {
            counter += 1
            promptsView.findViewById<EditText>(R.id.edtCountTextShow)?.setText(counter.toString())
        }
    }

}
