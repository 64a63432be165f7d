/*
 * A RecyclerView view holder whose rows are backed by LinkData records in NewAppDataBase. The
 * row's record is never stored in the holder. Each action re-reads the full linkDataDao list and
 * indexes it by position. The iv_more button opens an options sheet to copy the URL, open it in
 * Instagram, or delete the row. Deleting goes through a confirmation sheet that removes the
 * profile image and thumbnail files, deletes the database row, and passes the re-read list to
 * downloadAdapterListener. The file also declares HolderListener, which CompleteTaskHolder uses as
 * well.
 */
package com.ixrovel.videodownloader.instagramdownloder.viewholder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.InstaClipBoard
import com.ixrovel.videodownloader.instagramdownloder.interfaces.DownloadAdapterListener
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.utils.copyToClipBoard
import com.ixrovel.videodownloader.utils.delete
import com.ixrovel.videodownloader.utils.isServiceRunning
import com.ixrovel.videodownloader.utils.viewOnInstagram

/**
 * itemView is typed nullable but is forced with !!, so callers must pass a non-null view.
 */
class DownloadHolder(
    itemView: View?,
    private val downloadAdapterListener: DownloadAdapterListener,
    private val holderListener: HolderListener
) : RecyclerView.ViewHolder(itemView!!) {
    init {
        this.itemView.findViewById<ImageView?>(R.id.iv_more)?.setOnClickListener {
            showDialogMoreOption(this.itemView.context, adapterPosition)
        }

        this.itemView.findViewById<AppCompatCheckBox>(R.id.item_check_view)?.setOnClickListener {
            holderListener?.onCheckListener(this.itemView, adapterPosition)
        }
        this.itemView.setOnClickListener {
            if (this.itemView.context?.isServiceRunning()!!) {
                // While the service runs, a click on the position right after the stored items is ignored
                val linkDataList = getLinkDataList()
                // With three stored rows, taps on positions 0 to 2 are forwarded and a tap on
                // position 3 is not; if no list can be read, the tap is always forwarded.
                if (linkDataList == null || adapterPosition != linkDataList.size) {
                    holderListener?.onClickViewItem(adapterPosition)
                }
            } else {
                holderListener?.onClickViewItem(adapterPosition)
            }
        }
    }

    /**
     * Runs the query on the calling thread and reads fresh data on each call. The return inside
     * the inline also leaves the whole function, so null is returned only when the database or its
     * dao is null.
     */
    private fun getLinkDataList(): List<LinkData>? {
        val db = NewAppDataBase.getAppDataBase(itemView.context)
        db?.linkDataDao?.also {
            return it.getAll()
        }
        return null
    }

    private fun showDeleteItemConfirmation(context: Context) {
        val dialogView = LayoutInflater.from(context)
        val v = dialogView.inflate(R.layout.bs_dialog_yes_no, null)
        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(v)
        bottomSheetDialog.show()
        val txtHeading = bottomSheetDialog.findViewById<TextView>(R.id.txtHeading)!!
        Log.d("sldkdkncsd", "showMaterialAlertDialogBuilder: yhi aaya yo pakka 2")
        txtHeading.text = "Delete  file(s)? \n\nThis is permanent and can not be undone"
        val iconCancel = bottomSheetDialog.findViewById<ImageView>(R.id.bs_cancel)!!
        iconCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val btnYes = bottomSheetDialog.findViewById<Button>(R.id.ok)!!
        btnYes.setOnClickListener {
            // position is the ViewHolder's own property, read when Yes is tapped. The files are
            // deleted before the record so their paths can still be read from it.
            context.delete(getLinkDataList()?.get(position)?.profileImagePath)
            context.delete(getLinkDataList()?.get(position)?.thumbnail)
            val db = NewAppDataBase.getAppDataBase(context)
            // Each of these lines queries the whole list again to reach the same index.
            getLinkDataList()?.get(position)?.let { data ->
                db?.linkDataDao?.delete(data)
            }
            // The list is read after the delete, so it no longer holds the removed row; the !!
            // requires the database and dao to be available.
            downloadAdapterListener?.notifyDataChange(db?.linkDataDao?.getAll()!!)

            bottomSheetDialog.dismiss()
        }
        val btnNo = bottomSheetDialog.findViewById<Button>(R.id.no)!!
        btnNo.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

    }

    /**
     * position is the adapterPosition captured when iv_more was tapped. Copy and view index the
     * freshly read list with it, and get throws if the index is out of range, including -1.
     */
    private fun showDialogMoreOption(context: Context?, position: Int) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.more_option_dialog, null)
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.customDialogTheme) }

        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()
        view.findViewById<TextView?>(R.id.copyUrl)?.setOnClickListener {
            InstaClipBoard.clickOnInternalClick = true
            context?.copyToClipBoard(getLinkDataList()?.get(position)?.baseUrl)
            bottomSheetDialog?.dismiss()
        }
        view.findViewById<TextView?>(R.id.delete)?.setOnClickListener {
            if (context != null) {
                showDeleteItemConfirmation(context)
            }
            bottomSheetDialog?.dismiss()
        }
        // This action does not dismiss the options sheet.
        view.findViewById<TextView?>(R.id.viewOnInstagram)?.setOnClickListener {
            if (context != null) {
                context.viewOnInstagram(getLinkDataList()?.get(position)?.baseUrl)
            }
        }

    }

    /**
     * Both holders use this listener to report a row tap with its position, and a checkbox tap
     * with the row view and its adapter position.
     */
    interface HolderListener {
        fun onClickViewItem(index: Int?)
        fun onCheckListener(itemView: View?, adapterPosition: Int)
    }
}
