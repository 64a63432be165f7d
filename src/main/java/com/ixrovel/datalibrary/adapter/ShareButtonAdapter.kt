/*
 * Shows a fixed row of eight save and share buttons in a RecyclerView, each an icon resource
 * paired with a ButtonType, built once when the adapter is constructed. onCreateViewHolder
 * inflates a row and hands the holder the same button list and click listener, so clicks are
 * resolved in the holder. onBindViewHolder only sets the icon and a text label derived from the
 * enum constant's name.
 */
package com.ixrovel.datalibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.DrawableResources
import app.download.LayoutIds
import app.download.ResourceIds
import app.gallery.view.ShareButtonViewHolder

class ShareButtonAdapter(private val context: Context,private val onClickShareButton: OnClickShareButton):
    RecyclerView.Adapter<ShareButtonViewHolder>() {

    enum class ButtonType {
        SAVE, OTHER, WHATSAPP, FACEBOOK, E_MAIL, INSTAGRAM, MESSENGER, TWITTER
    }

    data class ButtonData(val drawable:Int,val buttonName:ButtonType)

    interface OnClickShareButton{
        fun onClick(buttonName:ButtonType): Any
    }
    /**
     * The order of additions fixes each button's adapter position, and onBindViewHolder relies on
     * E_MAIL being at index 4.
     */
    private val buttons = ArrayList<ButtonData>()

    init{
        addButtons()
    }

    private fun addButtons(){
        buttons.add(ButtonData(DrawableResources.transperent_save,ButtonType.SAVE))
        buttons.add(ButtonData(DrawableResources.transperent_share,ButtonType.OTHER))
        buttons.add(ButtonData(DrawableResources.whatsapp,ButtonType.WHATSAPP))
        buttons.add(ButtonData(DrawableResources.fb,ButtonType.FACEBOOK))
        buttons.add(ButtonData(DrawableResources.mail,ButtonType.E_MAIL))
        buttons.add(ButtonData(DrawableResources.insta,ButtonType.INSTAGRAM))
        buttons.add(ButtonData(DrawableResources.messenger,ButtonType.MESSENGER))
        buttons.add(ButtonData(DrawableResources.twitter,ButtonType.TWITTER))
    }


    override fun onBindViewHolder(holder: ShareButtonViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(ResourceIds.image).setImageResource(buttons[position].drawable)
        // E_MAIL is shown as "E-mail"
        if (position==4){
            holder.itemView.findViewById<TextView>(ResourceIds.text).text =
                buttons[position].buttonName.name.substring(0,1).uppercase() +
                        buttons[position].buttonName.name.substring(1, buttons[position].buttonName.name.length).replace("_","-").lowercase()
        }
        else{
            // The first letter is uppercased and the rest lowercased, so "WHATSAPP" becomes
            // "Whatsapp"; any underscore would stay in the label here.
            holder.itemView.findViewById<TextView>(ResourceIds.text).text =
                buttons[position].buttonName.name.substring(0,1).uppercase() +
                        buttons[position].buttonName.name.substring(1, buttons[position].buttonName.name.length).lowercase()
        }


    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareButtonViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.share_button_row, parent, false)
        // The holder gets the whole list rather than one item, so it can look up the clicked
        // button itself.
        return ShareButtonViewHolder(view,buttons,onClickShareButton)
    }
}
