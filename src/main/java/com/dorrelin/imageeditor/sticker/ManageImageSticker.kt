/*
 * Hosts the sticker fragment in its manage mode and keeps a list of the Uris the fragment reports
 * as marked. Fragment callbacks add or remove Uris, and after every change the toolbar buttons are
 * enabled, dimmed or given a new icon depending on whether the list is empty. The delete and
 * manage buttons pass the list to the fragment and clear it only when the fragment returns true.
 * Leaving the screen returns RESULT_OK with the fragment's shared cache counter.
 */
package com.dorrelin.imageeditor.sticker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.dorrelin.imageeditor.base.BaseActivity
import utils.ImageUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class ManageImageSticker : BaseActivity(), ImageStickerFragment.StickerFragmentListener {


    private var doneButton: AppCompatImageView? = null
    private var backButton: AppCompatImageView? = null
    private var deleteButton: ImageView? = null
    private var manageButton: ImageView? = null
    private var selectedUris: ArrayList<Uri>? = null
    private var stickerFragment: ImageStickerFragment? = null


    companion object {
        @JvmStatic
        fun launch(context: Context, code: Int) {
            (context as AppCompatActivity).startActivityForResult(Intent(context, ManageImageSticker::class.java).putExtra("cacheImageCounter", ImageStickerFragment.cacheCounter), code)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_manage_image_sticker)
        doneButton = findViewById(ViewIds.done)
        backButton = findViewById(ViewIds.back)
        deleteButton = findViewById(ViewIds.delete)
        manageButton = findViewById(ViewIds.manage)
        selectedUris = ArrayList()
        stickerFragment = ImageStickerFragment.newInstance(true)
        stickerFragment?.setListener(this)
        stickerFragment?.setImageCount(ImageStickerFragment.cacheCounter)
        addStickerFragment()
        updateButtonsState(selectedUris)
        setupClickListeners()
    }

    /**
     * Only a non-null empty list disables the two buttons and dims them to 0.3 alpha; a null list
     * takes the enabled branch.
     */
    private fun updateButtonsState(uris: java.util.ArrayList<Uri>?) {
        if (uris != null && uris.size == 0) {
            deleteButton?.isEnabled = false
            manageButton?.isEnabled = false
            doneButton?.setImageResource(DrawableIds.ic_collage_ok)
            deleteButton?.alpha = 0.3f
            manageButton?.alpha = 0.3f

        } else {
            deleteButton?.isEnabled = true
            manageButton?.isEnabled = true
            doneButton?.setImageResource(DrawableIds.ic_clear_white_24dp)
            deleteButton?.alpha = 1.0f
            manageButton?.alpha = 1.0f
        }
    }

    private fun setupClickListeners() {
        // With a selection, the done button acts as clear: it empties the list and refreshes the
        // fragment; with none, it leaves the screen.
        doneButton?.setOnClickListener {
            if (selectedUris!!.size > 0) {
                selectedUris?.clear()
                stickerFragment?.refreshImages(true)
                updateButtonsState(selectedUris)
            } else onBackPressed()
        }
        backButton?.setOnClickListener {
            onBackPressed()
        }
        deleteButton?.setOnClickListener {
            selectedUris?.let { ImageUtils.saveImages(it, baseContext) }
            // The selection is saved first and is cleared only if filterImages returns true, so
            // when it returns false the list and the buttons stay as they were.
            if (stickerFragment?.filterImages(selectedUris)!!) {
                selectedUris?.clear()
                updateButtonsState(selectedUris)
            }
        }
        manageButton?.setOnClickListener {
            if (stickerFragment?.deleteImages(selectedUris)!!) {
                selectedUris?.clear()
                updateButtonsState(selectedUris)
            }
        }
    }

    private fun addStickerFragment() {
        val ft = supportFragmentManager.beginTransaction()
        if (stickerFragment != null) {
            ft.replace(ViewIds.mange_container, stickerFragment!!, "Manage")
        }
        // commitAllowingStateLoss does not throw when called after the activity state was saved,
        // though the transaction can then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity so that it reaches the caller.
        setResult(Activity.RESULT_OK, intent.putExtra("cacheImageCounter", ImageStickerFragment.cacheCounter))
        super.onBackPressed()
    }


    override fun onStickerSelected(element: Uri?) {
        selectedUris?.remove(element)
        updateButtonsState(selectedUris)
    }

    /**
     * The fragment reports a marked Uri here, and onStickerSelected above removes an unmarked one;
     * a null Uri is not added, but the buttons are still refreshed.
     */
    override fun onStickerDeleted(delete: Uri?) {
        if(delete!=null)
        selectedUris?.add(delete)
        updateButtonsState(selectedUris)
    }

    /**
     * Creation, camera and gallery callbacks are part of the listener but do nothing on this
     * screen.
     */
    override fun onStickerCreated(bitmap: Bitmap, path: String?) {
    }

    override fun onCameraRequested() {
    }

    override fun onGalleryRequested() {
    }

}
