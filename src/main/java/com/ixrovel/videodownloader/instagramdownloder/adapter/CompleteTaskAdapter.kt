/*
 * Shows completed downloads in a list and keeps a multi-select deletion queue in deleteFile. Each
 * row's checkbox shows whether its item is in the queue, and isNotSelectedItem switches every row
 * between selection mode and normal mode. Holders report checkbox taps and row clicks back through
 * HolderListener, which either edits the queue or opens SwipeActivity. delete() passes the queue
 * to deleteList. When isR() is false it first asks for confirmation in a bottom sheet, and after
 * that deletion the adapter leaves selection mode and calls dataNotify on the UI thread.
 */
package com.ixrovel.videodownloader.instagramdownloder.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.extensions.loadUriWithCircleShape
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.activity.CustomTypefaceSpan
import com.ixrovel.videodownloader.instagramdownloder.diff.DiffCallBackCompleteTask
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.viewholder.CompleteTaskHolder
import com.ixrovel.videodownloader.instagramdownloder.viewholder.DownloadHolder
import com.ixrovel.videodownloader.swiper.SwipeActivity
import com.ixrovel.videodownloader.utils.deleteList

/**
 * dataNotify goes to every holder and also runs after a deletion confirmed in the bottom sheet.
 */
class CompleteTaskAdapter(
    val context: Context,
    val dataNotify: () -> Unit
) :
    ListAdapter<CompleteDownloads, CompleteTaskHolder>(DiffCallBackCompleteTask()),
    DownloadHolder.HolderListener {

    private var isCheck = false
    /**
     * When true, bound rows show the checkbox area and hide the more button. A change only reaches
     * rows already on screen after notifyDataSetChanged, which setSelected and allSelectedItem
     * call.
     */
    var isNotSelectedItem: Boolean = false
    /**
     * Items are matched with contains and remove, so CompleteDownloads equality decides which
     * entry a row or position refers to.
     */
    var deleteFile :  ArrayList<CompleteDownloads>? = arrayListOf()

    /**
     * Rebuilds the queue from scratch in adapter order, so a list of 5 rows leaves exactly 5
     * queued items.
     */
    private fun addItems() {
        deleteFile?.clear()
        for (index in 0 until itemCount) {
            deleteFile?.add(getItem(index))
        }
    }

    /**
     * Confirm goes through deleteList. Cancel and no both call onCancel and dismiss the sheet
     * without touching the queue.
     */
    private fun showMaterialAlertDialogBuilder(onChangeMenuListener: CustomTypefaceSpan.OnChangeMenuListener) {
        val builder = LayoutInflater.from(context)
        val view = LayoutInflater.from(context).inflate(R.layout.bs_dialog_yes_no, null)

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(view)
        dialog.show()

        val heading = dialog.findViewById<TextView>(R.id.txtHeading)!!
        Log.d("sldkdkncsd", "showMaterialAlertDialogBuilder: yhi aaya yo pakka")
        // The count comes from the queue, so 3 queued items read "Delete 3 file(s)?".
        heading.text =
            "Delete ${deleteFile?.size} file(s)? \n\nThis is permanent and can not be undone"

        dialog.findViewById<View>(R.id.ok)!!.setOnClickListener {
            dialog.dismiss()

            // The completion callback uses executeOnUiThread before it changes adapter state,
            // notifies the listener and refreshes the data.
            context.deleteList(deleteFile, isR(), {
                executeOnUiThread {
                    isNotSelectedItem = false
                    onChangeMenuListener?.onDone()
                    dataNotify.invoke()
                }

            })

        }

        dialog.findViewById<View>(R.id.bs_cancel)!!.setOnClickListener {
            onChangeMenuListener.onCancel()
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.no)!!.setOnClickListener {
            onChangeMenuListener.onCancel()
            dialog.dismiss()
        }

    }

    /**
     * Works as a select-all toggle. With 4 of 4 items queued it empties the queue; with 2 of 4 it
     * refills it with all 4. Both paths turn selection mode on and redraw so the checkboxes match.
     */
    fun allSelectedItem() {
        this.isNotSelectedItem = true

        if (itemCount == deleteFile?.size) {
            removeItem()
            isCheck = false
        } else {
            isCheck = true
            addItems()
        }
        notifyDataSetChanged()
    }

    /**
     * The !! means deleteFile must not be null here. An empty queue only leaves selection mode,
     * and with isR() true the queue goes straight to deleteList without a dialog.
     */
    fun delete(onChangeMenuListener: CustomTypefaceSpan.OnChangeMenuListener) {
        if (deleteFile?.size!! > 0) {
            if (isR()){
                context.deleteList(deleteFile, isR(), {

                })
            }else{
                showMaterialAlertDialogBuilder(onChangeMenuListener)

            }
        } else
            setSelected(false)
    }

    /**
     * Reads the checkbox state after the tap: unchecked removes the item at that position, checked
     * appends it. A null itemView throws at the !!.
     */
    override fun onCheckListener(itemView: View?, adapterPosition: Int) {
        val checkTaskList = itemView?.findViewById<AppCompatCheckBox>(R.id.item_check_view)
        if (!checkTaskList!!.isChecked) {
            deleteFile?.remove(getItem(adapterPosition))
        } else {
            getItem(adapterPosition)?.let { deleteFile?.add(it) }
        }
        isCheck = !isCheck
    }

    override fun onClickViewItem(index: Int?) {
        // index must be non-null. -1 is skipped; any other position opens SwipeActivity with that
        // item's dataId.
        if (index!! > -1) {
            SwipeActivity.startSwipeActivity(context.getActivity(), getItem(index)?.dataId)
        }

    }

    fun removeItem() {
        deleteFile?.clear()
    }

    fun setSelected(selected: Boolean) {
        isNotSelectedItem = selected
        notifyDataSetChanged()
    }

    /**
     * Enters selection mode with boxes showing the queue; the queue stays as it was.
     */
    fun sweepSelectedItem() {
        isCheck = false
        setSelected(true)
    }

    /**
     * Leaves selection mode and empties the queue, so every box is unchecked the next time
     * selection starts.
     */
    fun undo() {
        setSelected(false)
        removeItem()
    }

    override fun onBindViewHolder(holder: CompleteTaskHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView

        val checkView = itemView.findViewById<AppCompatCheckBox>(R.id.item_check_view)

        // Each row shows whether its own item is queued in deleteFile.
        checkView.isChecked = deleteFile?.contains(item) == true

        itemView.findViewById<ImageView>(R.id.completeTick)?.beVisible()

        itemView.findViewById<TextView>(R.id.userName)?.text = item?.userName

        itemView.findViewById<TextView>(R.id.title)?.text = item?.mTitle

        val progressBar = itemView.findViewById<ProgressBar>(R.id.pb_download_progress)
        progressBar?.beGone()

        itemView.findViewById<TextView>(R.id.tv_download_percentage)?.beGone()

        // One shared flag drives every row, so all rows switch between checkbox and more button
        // together.
        if (isNotSelectedItem) {
            itemView.findViewById<ImageView>(R.id.iv_more)?.beGone()
            itemView.findViewById<LinearLayout>(R.id.ll_check)?.beVisible()
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_check)?.beGone()
            itemView.findViewById<ImageView>(R.id.iv_more)?.beVisible()
        }

        if (!isNotSelectedItem) {
            itemView.findViewById<ImageView>(R.id.iv_more)?.beVisible()
        }


        itemView.findViewById<ImageView>(R.id.profileImage)
            ?.loadUriWithCircleShape(item?.profileImagePath, R.drawable.ic_icon_profile)

        val thumbnailUrl = item?.thumbnail

        itemView.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)
            ?.loadImageOptionalCenterCrop(thumbnailUrl)

        // The more button queues this row's item, then passes the whole queue to the holder's
        // option dialog.
        itemView.findViewById<ImageView>(R.id.iv_more)?.setOnClickListener {

            deleteFile?.add(getItem(holder.adapterPosition))
            holder.showDialogMoreOption(itemView.context, deleteFile)
        }
    }

    /**
     * Each holder receives dataNotify and this adapter as its listener, which routes checkbox and
     * click events back here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompleteTaskHolder {
        return CompleteTaskHolder.from(parent, dataNotify, this)
    }


}
