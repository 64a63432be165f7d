/*
 * Shows a list of LinkData entries as download rows in a RecyclerView, where only the first row
 * shows live progress. Callers push a percentage through notifyItemChangedAdapter; it is kept in a
 * field and read back when row 0 is bound again. The adapter is also each holder's HolderListener,
 * so checkbox changes add entries to or remove them from a selection list. Holders can also
 * replace the whole list through a listener that calls updateList.
 */
package com.ixrovel.videodownloader.instagramdownloder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.extensions.loadUriWithCircleShape
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.interfaces.DownloadAdapterListener
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.instagramdownloder.viewholder.DownloadHolder
import com.ixrovel.videodownloader.utils.isServiceRunning
import toast.ToastUtils

class DownloadAdapter(val context: Context, private var downloadVideoList: List<LinkData>?) :
    RecyclerView.Adapter<DownloadHolder>(), DownloadHolder.HolderListener {
    /**
     * Entries whose row checkbox is checked; ArrayList.remove finds them by equals when a box is
     * cleared.
     */
    private var deleteFile: ArrayList<LinkData> = ArrayList()
    private var isNotSelectedItem = false
    private var isCheck = false
    /**
     * Last reported percentage; only row 0 shows it.
     */
    private var percentage = 0

    fun isNotSelectedItem(): Boolean {
        return isNotSelectedItem
    }

    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for a count, because a null list
        // throws NullPointerException here.
        return downloadVideoList!!.size
    }


    fun notifyItemChangedAdapter(percent: Int) {
        this.percentage = percent
        // Only row 0 is bound again, so reporting 42 sets that row's bar to 42 and its text to
        // "42%" while the service is running.
        this.notifyItemChanged(0)
    }

    override fun onCheckListener(itemView: View?, adapterPosition: Int) {
        // The checkbox has already changed state when this runs, so checked means add and
        // unchecked means remove; a missing view or checkbox throws.
        if (!itemView?.findViewById<AppCompatCheckBox>(R.id.item_check_view)?.isChecked!!) {
            downloadVideoList?.get(adapterPosition)?.let { deleteFile.remove(it) }
        } else {
            downloadVideoList?.get(adapterPosition)?.let { deleteFile.add(it) }
        }
        // Flips on every call, whichever way the checkbox went.
        isCheck = !isCheck
    }

    override fun onClickViewItem(index: Int?) {
        ToastUtils.makeToast(context, "The video is Downloading").show()
    }

    fun setNotSelectedItem(isNotSelectedItem: Boolean) {
        this.isNotSelectedItem = isNotSelectedItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(linkData: List<LinkData>?) {
        downloadVideoList = linkData
        // Every row is bound again because the new list may differ in size and order.
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: DownloadHolder, position: Int) {
        val data: LinkData? = downloadVideoList?.get(position)
        // Views are recycled, so each bind resets visibility: the check area, tick and menu are
        // hidden, and the progress bar and percentage are shown.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_check)?.beGone()
        holder.itemView.findViewById<ImageView>(R.id.completeTick)?.beGone()
        holder.itemView.findViewById<ProgressBar>(R.id.pb_download_progress)?.beVisible()
        holder.itemView.findViewById<ImageView>(R.id.iv_more)?.beGone()
        holder.itemView.findViewById<TextView>(R.id.tv_download_percentage)?.beVisible()

        if (position == 0) {
            // While the service is not running, row 0 keeps whatever progress and text its view
            // already held.
            if (holder.itemView.context.isServiceRunning()) {
                holder.itemView.findViewById<ProgressBar>(R.id.pb_download_progress)?.progress = percentage
                holder.itemView.findViewById<TextView>(R.id.tv_download_percentage)?.text = "$percentage%"
            }
        } else {
            // Rows after the first always show 0%.
            holder.itemView.findViewById<ProgressBar>(R.id.pb_download_progress)?.progress = 0
            holder.itemView.findViewById<TextView>(R.id.tv_download_percentage)?.text = "0%"
        }



        // A null entry leaves these text views empty.
        holder.itemView.findViewById<TextView>(R.id.userName)?.text = data?.userName
        holder.itemView.findViewById<TextView>(R.id.title)?.text = data?.mTitle
        holder.itemView.findViewById<ImageView>(R.id.profileImage)?.loadUriWithCircleShape(
            data?.profileImagePath,
            R.drawable.ic_icon_profile
        )
        holder.itemView.findViewById<RoundRectCornerImageView>(R.id.iv_download_file_thumbnail)
            ?.loadImageOptionalCenterCrop(data?.thumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHolder {
        return DownloadHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.download_progress_layout, parent, false),
            downloadAdapterListener = object : DownloadAdapterListener {
                //Notify Adapter change
                override fun notifyDataChange(all: List<LinkData>) {
                    // Any holder can swap in a new list, which binds every row again.
                    updateList(all)
                }
            },
            holderListener = this
        )
    }
}
