/*
 * Lets the user cut an image's background by hand on one screen. It loads an image from the PATH
 * extra, or from the static sharedBitmap when that extra is empty, and wraps the draw view in a
 * CutoutEditor whose actions are kept in cutOut. Each tool button switches the editor to a
 * DrawViewAction and shows the matching seek bar, and the two seek bar listeners route their
 * values back into cutOut. The AI tool passes sharedBitmap through CutOutHolder to another
 * activity, installing the "removebg" split first if needed, and onActivityResult applies whatever
 * bitmap CutOutHolder then holds. The done button opens a dialog that either saves the captured
 * cutout to Pictures or returns it through CutOutHolder with result 90.
 */
package com.example.backgroundremover

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import app.cutout.CheckeredDrawable
import app.cutout.CutoutEditor
import app.ui.binding.ActivityBgEraserBinding
import app.util.MediaScanner2
import app.util.hide
import app.util.activityIsAlive
import app.util.isNetworkConnected
import app.util.makeInvisible
import app.util.show
import app.util.showBottomSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gabrielbb.cutout.DrawView.DrawViewAction
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BgEraser : AppCompatActivity() {
    /**
     * Static, so a bitmap left by one BgEraser is read by the next one started with an empty PATH,
     * and the AI tool hands it on from here.
     */
    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null
    }

    /**
     * Assigned only when CutoutEditor's prepareView, withBitmap and enable chain all return
     * non-null. While it is null, isCutOut is false and the tool handlers skip their editor calls.
     */
    internal var cutOut: CutoutEditor.Actions? = null
    private var imagePath: String? = null
    internal val binding: ActivityBgEraserBinding by lazy {
        ActivityBgEraserBinding.inflate(layoutInflater)
    }

    // While set, the restore tool only shows a hint instead of switching to repair mode
    private var isDefaultMode = true
    internal fun isCutOut() = this.cutOut != null

    private val splitInstallManager by lazy {
        SplitInstallManagerFactory.create(this)
    }

    /**
     * Held so that at most one install listener is registered at a time: a new install request, a
     * finished install, a failure and onDestroy each unregister it.
     */
    private var installListener: SplitInstallStateUpdatedListener? = null

    fun isModuleInstalled(name: String): Boolean {
        return splitInstallManager.installedModules.contains(name)
    }

    /**
     * There are three outcomes. If the module is missing and there is no network, it only shows
     * the bottom sheet. If the module is present, it starts the module's activity at once with
     * request code 967. Otherwise it shows the progress bar, starts an install, and launches the
     * same activity from the listener once the session reports status 5.
     */
    private fun ensureModuleInstalled() {
        if (!isModuleInstalled("removebg") && !this@BgEraser.isNetworkConnected()) {
            showBottomSheet()
            return
        }
        if (isModuleInstalled("removebg")) {
            val intent = Intent()
            runCatching {
                intent.setClassName(this@BgEraser, "com.zalnono.removebg.BackgroundOperationActivity")
            }
            startActivityForResult(intent, 967)
            return
        }
        binding.progressBar.show()

        val notificationWarningRequest =
            SplitInstallRequest.newBuilder().addModule("removebg").build()

        // Dropping an earlier listener first keeps repeated taps from stacking listeners that
        // would each launch the activity.
        installListener?.let { splitInstallManager.unregisterListener(it) }
        val listener = SplitInstallStateUpdatedListener {
            when (it.status()) {
                5 -> {
                    // Unregistering before acting means later status updates for this session no
                    // longer reach this listener.
                    installListener?.let { l -> splitInstallManager.unregisterListener(l) }
                    installListener = null
                    // The install can end after the screen is gone, so the view and launch calls
                    // wait on activityIsAlive.
                    if (this@BgEraser.activityIsAlive()) {
                        binding.progressBar.hide()
                        val intent = Intent()
                        runCatching {
                            intent.setClassName(this@BgEraser, "com.zalnono.removebg.BackgroundOperationActivity")
                        }
                        startActivityForResult(intent, 967)
                    }
                }
            }
        }
        installListener = listener
        splitInstallManager.registerListener(listener)
        // Only failure needs handling here; a successful task just means the request was accepted,
        // and completion arrives through the listener.
        splitInstallManager.startInstall(notificationWarningRequest)
            .addOnFailureListener {
                installListener?.let { l -> splitInstallManager.unregisterListener(l) }
                installListener = null
                if (this@BgEraser.activityIsAlive()) {
                    binding.progressBar.hide()
                    showBottomSheet("Something went wrong please try again ", "Error !")
                }
            }
            .addOnSuccessListener {
            }
    }

    /**
     * Loads the input image, then wires every tool, seek bar and undo/redo control. The Glide load
     * is asynchronous, so handlers can be tapped before cutOut exists, which is why they check
     * isCutOut.
     */
    private fun loadInputImage() {
        // Both seek bar listeners share this object by reference. While it is true, a seek bar
        // scales the draw view; while false, it sets the stroke width or the offset. The back and
        // confirm buttons reset it to false.
        val flag = Ref.BooleanRef()
        imagePath = intent?.getStringExtra("PATH")
        binding.progressBar.show()
        // A null extra is not equal to the empty string, so it also takes the Glide branch; only
        // an empty PATH falls back to sharedBitmap.
        if (imagePath != "") {
            Glide.with(applicationContext)
                .asBitmap()
                .load(imagePath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        runCatching {
                            // A copy is stored, not the loaded resource. If copying throws,
                            // sharedBitmap keeps whatever an earlier load left in it.
                            sharedBitmap = resource.copy(resource.config, resource.isMutable)
                        }
                        binding.progressBar.hide()

                        // The editor works on the original resource, while the copy in
                        // sharedBitmap is what the AI tool sends out.
                        CutoutEditor(binding.drawView)
                            .actions.prepareView()
                            ?.withBitmap(resource)
                            ?.enable()
                            ?.let {
                                cutOut = it
                                it.setGestureFrame(binding.mGestureView)
                            }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.progressBar.hide()
                        Toast.makeText(this@BgEraser, "Could not load image", Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            // With no path and no shared bitmap, nothing loads and the progress bar stays visible.
            sharedBitmap?.let {
                binding.progressBar.hide()

                CutoutEditor(binding.drawView)
                    .actions.prepareView()
                    ?.withBitmap(it)
                    ?.enable()
                    ?.let { actions ->
                        cutOut = actions
                        actions.setGestureFrame(binding.mGestureView)
                    }
            }
        }
        binding.cvBack.setOnClickListener {
            finish()
        }
        // Lasso hides both seek bars and their labels, and unlike erase, offset, smart and restore
        // it does not call undo first.
        binding.lyLasso.setOnClickListener {
            isDefaultMode = false

            binding.doneAiTools.show()
            binding.seekbarGroup.show()
            binding.bgScroll.makeInvisible()
            binding.undo.show()
            binding.redo.show()

            binding.lassoSeekbar.hide()
            binding.lassoSeekbarEraser.hide()

            binding.incText.hide()
            binding.decText.hide()

            binding.lassoText.text = resources.getString(R.string.lasso_tools)

            Toast.makeText(this, "Click on the image to draw freehand selection", Toast.LENGTH_LONG).show()

            if (isCutOut()) this.cutOut?.setAction(DrawViewAction.CUTOUT)
        }
        // Erase, offset and smart each call undo() before switching action. Offset differs in
        // showing the eraser seek bar group, whose listener sets the offset instead of the stroke
        // width.
        binding.lyErase.setOnClickListener {
            binding.doneAiTools.show()
            if (isCutOut()) this.cutOut?.undo()

            isDefaultMode = false
            binding.seekbarGroup.show()
            binding.bgScroll.makeInvisible()

            binding.lassoText.text = getString(R.string.eraseText)

            binding.reduUndoGroup.show()
            if (isCutOut()) this.cutOut?.setAction(DrawViewAction.MANUAL_CLEAR)
        }
        binding.offsetLayout.setOnClickListener {
            binding.doneAiTools.show()
            if (isCutOut()) this.cutOut?.undo()
            isDefaultMode = false
            binding.seekbarGroupEraser.show()
            binding.bgScroll.makeInvisible()

            binding.lassoText.text = getString(R.string.offset)

            binding.reduUndoGroup.show()
            if (isCutOut()) this.cutOut?.setAction(DrawViewAction.MANUAL_CLEAR)
        }
        // Restore calls undo even when it only shows the hint; if there is no editor yet, the safe
        // call skips it.
        binding.lyRestore.setOnClickListener {
            cutOut?.undo()
            binding.doneAiTools.show()

            if (isDefaultMode) {
                val inflater = layoutInflater
                val layout = inflater.inflate(
                    R.layout.custom_toast,
                    null
                )
                val toast = Toast(applicationContext)
                toast.duration = Toast.LENGTH_LONG
                toast.setGravity(Gravity.BOTTOM, 0, 0)
                toast.view = layout
                toast.show()

                binding.seekbarGroup.hide()
                binding.seekbarGroupEraser.hide()
                return@setOnClickListener
            }

            binding.seekbarGroup.show()
            binding.reduUndoGroup.show()
            binding.bgScroll.makeInvisible()

            binding.lassoText.text = getString(R.string.restoreText)
            if (isCutOut()) this.cutOut?.setAction(DrawViewAction.REPAIR)
        }
        binding.lySmart.setOnClickListener {
            if (isCutOut()) this.cutOut?.undo()
            isDefaultMode = false
            binding.doneAiTools.show()

            binding.seekbarGroup.show()
            binding.bgScroll.makeInvisible()

            binding.reduUndoGroup.show()
            binding.lassoText.text = getString(R.string.smartText)
            if (isCutOut()) this.cutOut?.setAction(DrawViewAction.AUTO_CLEAR)
        }
        // If cutOut is still null, the !! in showImageTextDialog throws and this catch swallows
        // it, so no dialog opens.
        binding.doneAiTools.setOnClickListener {
            try {
                showImageTextDialog()
            } catch (_: Exception) {
            }
        }
        // Needs sharedBitmap, which goes into CutOutHolder before the module activity starts;
        // onActivityResult reads CutOutHolder afterwards. Without a shared bitmap, the tap only
        // changes the label and buttons.
        binding.lyAi.setOnClickListener {
            isDefaultMode = false
            binding.doneAiTools.show()

            binding.undo.show()
            binding.redo.show()

            binding.lassoText.text = resources.getString(R.string.ai)

            sharedBitmap?.let {
                CutOutHolder.setBitmap(it)
                ensureModuleInstalled()
                binding.reduUndoGroup.show()
            }
        }
        // Confirm and back reset the same way: the action goes to NONE and reset() runs, the seek
        // bars and undo/redo are hidden, the background list shows again, and the flag is cleared.
        binding.seekRight.setOnClickListener {
            if (isCutOut()) {
                cutOut?.setAction(DrawViewAction.NONE)
                cutOut?.reset()
            }
            binding.seekbarGroup.hide()
            binding.seekbarGroupEraser.hide()
            binding.reduUndoGroup.hide()
            binding.bgScroll.show()
            flag.element = false
        }
        binding.seekBack.setOnClickListener {
            if (isCutOut()) {
                cutOut?.setAction(DrawViewAction.NONE)
                cutOut?.reset()
            }
            binding.bgScroll.show()
            binding.seekbarGroup.hide()
            binding.seekbarGroupEraser.hide()
            binding.reduUndoGroup.hide()
            flag.element = false
        }
        binding.drawView.setOnClickListener {
            binding.redo.show()
        }
        // The undo button maps to finish() and the redo button to refresh() on the editor actions.
        binding.undo.setOnClickListener {
            cutOut?.finish()
        }
        binding.redo.setOnClickListener {
            cutOut?.refresh()
        }
        // Both listeners get the same flag object, so a reset by confirm or back reaches both.
        binding.lassoSeekbar.setOnSeekBarChangeListener(SizeSeekBarListener(flag, binding, this))
        binding.lassoSeekbarEraser.setOnSeekBarChangeListener(StrengthSeekBarListener(flag, binding, this))
    }

    /**
     * Runs on the IO dispatcher in a scope not tied to this activity, so it can finish after the
     * screen closes. The file name is a millisecond timestamp. PNG ignores the quality value. The
     * callback gets the Pictures directory, not the file, and runs on the main thread. On any
     * failure the callback gets null.
     */
    private fun saveMediaToStorage(bitmap: Bitmap, callback: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val filename = "${System.currentTimeMillis()}.png"
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val file = File(path, filename)
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    path?.absolutePath?.let { MediaScanner2(this@BgEraser).scanFile(it) }
                    withContext(Dispatchers.Main) {
                        callback(path)
                    }
                }
            }.onFailure {
                // Reached on a failure anywhere in the block, whether opening the file,
                // compressing or scanning.
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

    /**
     * Puts the bitmap from the AI activity straight into the draw view; cutOut is not changed.
     */
    fun applyAiBitmap(bitmap: Bitmap) {
        binding.drawView.setBitmapAi(bitmap)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Lets this activity load code and resources from the removebg split once it has been
        // installed at run time.
        SplitCompat.install(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted for request 967; the bitmap is applied only if CutOutHolder
        // holds one.
        if (requestCode == 967) {
            CutOutHolder.getBitmap()?.let { applyAiBitmap(it) }
        }
    }

    /**
     * The preview and the add-background action share one capture taken when the dialog opens,
     * while saving takes a fresh capture.
     */
    private fun showImageTextDialog() {
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.done_dialog, null)

        // done_dialog
        val doneImage = dialogLayout.findViewById<ImageView>(R.id.doneImage)
        val aiSaveImage = dialogLayout.findViewById<TextView>(R.id.ai_save_Image)
        val addBackgroundText = dialogLayout.findViewById<TextView>(R.id.add_background)
        val doneBtn = dialogLayout.findViewById<TextView>(R.id.save_done_txt)
        val doneGroup = dialogLayout.findViewById<Group>(R.id.done_group)
        val dialogText = dialogLayout.findViewById<TextView>(R.id.dialog_text)
        doneImage.background = CheckeredDrawable.create()
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setView(dialogLayout)
        val bitmap = cutOut!!.capture()
        doneImage.setImageBitmap(bitmap)
        val dialog = builder.create()
        aiSaveImage.setOnClickListener {
            val bitmap = cutOut!!.capture()
            bitmap?.let {
                saveMediaToStorage(it) { path ->
                    Toast.makeText(this, path?.absolutePath ?: "Could not save image", Toast.LENGTH_SHORT).show()
                }
            }
            // The views switch to the done group at once, before the background save reports back.
            aiSaveImage.hide()
            addBackgroundText.hide()
            dialogText.hide()
            doneGroup.show()
        }
        // Replaces whatever CutOutHolder held with the preview capture, then returns result 90 to
        // the caller.
        addBackgroundText.setOnClickListener {
            CutOutHolder.clear()
            CutOutHolder.setBitmap(bitmap)
            setResult(90)
            finish()
        }
        doneBtn.setOnClickListener {
            if (!isFinishing)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
        }
        // Every way of closing the dialog, including the done button, also closes the activity.
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadInputImage()
        binding.mGestureView.setBackgroundDrawable(CheckeredDrawable.create())

    }

    /**
     * Unregistering here keeps a pending install from calling a listener that belongs to a
     * destroyed activity.
     */
    override fun onDestroy() {
        installListener?.let { splitInstallManager.unregisterListener(it) }
        installListener = null
        super.onDestroy()
    }

}
