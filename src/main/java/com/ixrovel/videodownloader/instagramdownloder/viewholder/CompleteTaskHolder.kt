/*
 * A RecyclerView view holder for finished-download rows, inflated through from() with the
 * download_progress_layout layout. Row taps and checkbox taps pass the holder's current adapter
 * position to the HolderListener. showDialogMoreOption is called from outside with a
 * CompleteDownloads list. It opens a bottom sheet that copies or opens the first entry's baseUrl,
 * or deletes the whole list. Deletion happens at once on Android R and above; otherwise it waits
 * for a yes/no sheet, whose Yes path runs dataNotify after deleteList finishes.
 */
package com.ixrovel.videodownloader.instagramdownloder.viewholder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.isR
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.InstaClipBoard
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.utils.copyToClipBoard
import com.ixrovel.videodownloader.utils.deleteList
import com.ixrovel.videodownloader.utils.isServiceRunning
import com.ixrovel.videodownloader.utils.viewOnInstagram
import java.util.ArrayList

/**
 * dataNotify is the owner's refresh hook and runs only after a confirmed deletion; holderListener
 * receives every tap on the row and its checkbox.
 */
class CompleteTaskHolder(
    itemView: View,
    private val dataNotify: () -> Unit,
    private val holderListener: DownloadHolder.HolderListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Listeners are attached once per holder and read adapterPosition at tap time, so they follow
     * whatever item is currently bound; a detached holder reports -1.
     */
    init {
        itemView.findViewById<AppCompatCheckBox>(R.id.item_check_view)?.setOnClickListener {
            holderListener?.onCheckListener(itemView, adapterPosition)
        }
        itemView.setOnClickListener {
            if (itemView.context?.isServiceRunning()!!) {
                holderListener.onClickViewItem(adapterPosition)
            } else {
                holderListener.onClickViewItem(adapterPosition)
            }
        }
    }

    /**
     * The four findViewById calls use !!, so bs_dialog_yes_no must contain txtHeading, bs_cancel,
     * ok and no, or opening the sheet throws.
     */
    private fun showDeleteItemConfirmation(context: Context, deleteFile: ArrayList<CompleteDownloads>?) {
        val dialogView = LayoutInflater.from(context)
        val v = dialogView.inflate(R.layout.bs_dialog_yes_no, null)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(v)
        bottomSheetDialog.show()
        val txtHeading = bottomSheetDialog.findViewById<TextView>(R.id.txtHeading)!!
        Log.d("sldkdkncsd", "showMaterialAlertDialogBuilder: yhi aaya yo pakka = 1")
        txtHeading.text = "Delete  file(s)? \n\nThis is permanent and can not be undone"
        val iconCancel = bottomSheetDialog.findViewById<ImageView>(R.id.bs_cancel)!!
        iconCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val btnYes = bottomSheetDialog.findViewById<Button>(R.id.ok)!!
        btnYes.setOnClickListener {
            // Nothing is deleted if the holder is no longer bound to an item, but the sheet is
            // still dismissed.
            if (adapterPosition > -1) {
                context.deleteList(deleteFile, false) {
                    // The refresh is posted through executeOnUiThread, so the adapter update runs
                    // on the main thread whichever thread deleteList calls back on.
                    executeOnUiThread {
                        dataNotify()
                    }
                }
            }
            bottomSheetDialog.dismiss()
        }
        val btnNo = bottomSheetDialog.findViewById<Button>(R.id.no)!!
        btnNo.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

    }

    /**
     * When deleteFile is non-null it must hold at least one element, because get(0) on an empty
     * list throws; that first element supplies the URL for copy and view.
     */
    fun showDialogMoreOption(context: Context?, deleteFile: ArrayList<CompleteDownloads>?) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.more_option_dialog, null)
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.customDialogTheme) }

        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()


        val localData = deleteFile?.get(0)

        view.findViewById<TextView?>(R.id.copyUrl)?.setOnClickListener {
            // The flag is set before the copy, so it is already true when the clipboard content
            // changes.
            InstaClipBoard.clickOnInternalClick = true
            context?.copyToClipBoard(localData?.baseUrl)
            bottomSheetDialog?.dismiss()

        }

        view.findViewById<TextView?>(R.id.delete)?.setOnClickListener {
            if (context != null) {
                // On Android R and above the files are deleted without the confirmation sheet
                if (isR()){
                    context?.deleteList(deleteFile,true){}
                }else
                    showDeleteItemConfirmation(context, deleteFile)
            }
            // The options sheet closes on both delete paths; the confirmation sheet is a separate
            // dialog.
            bottomSheetDialog?.dismiss()
        }
        // Unlike copy and delete, this action leaves the options sheet open.
        view.findViewById<TextView?>(R.id.viewOnInstagram)?.setOnClickListener {
            if (context != null) {
                context.viewOnInstagram(localData?.baseUrl)
            }
        }

    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; parent is passed
         * only so the layout params are resolved.
         */
        fun from(
            parent: ViewGroup,
            dataNotify: () -> Unit,
            holderListener: DownloadHolder.HolderListener
        ): CompleteTaskHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view: View =
                layoutInflater.inflate(R.layout.download_progress_layout, parent, false)
            return CompleteTaskHolder(
                view,
                dataNotify,
                holderListener
            )
        }
    }
}
