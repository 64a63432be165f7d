/*
 * A RecyclerView adapter that renders each PremiumDataClass entry as a premium_item_view card.
 * Each card gets a background chosen by its position, icon and text colours chosen by uiFlag, its
 * pack and offer names, a price, and a savings percentage worked out from two formatted price
 * strings. dataList and the selected index mPositon are shared between the public update methods
 * and onBindViewHolder. updateList and updateCheck each rebind every row through
 * notifyDataSetChanged, and taps go back to the host through OnItemClickListener.
 */
package com.ixrovel.uifragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.themelibrary.PremiumDataClass
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.extensions.getRobotoMedium
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.ixrovel.ui.R

import java.util.ArrayList

/**
 * onBindViewHolder compares uiFlag against this value to pick the grey cross styling for the third
 * line instead of the pink check.
 */
const val AD_FREE = "AD_FREE"
const val UNLOCK_ALL = "UNLOCK_ALL"
const val UNLOCK_THEME = "UNLOCK_THEME"
/**
 * mListner may be null, in which case a tap on a card does nothing.
 */
class PremiumPackAdapter(
    var mContext: Context,
    var dataList: ArrayList<PremiumDataClass>?,
    var mListner: OnItemClickListener?
) : RecyclerView.Adapter<PremiumPackAdapter.ViewHolder>() {
     var inAppPriceList:  ArrayList<AugmentedSkuDetails>? = null
     var subPriceList:  ArrayList<AugmentedSkuDetails>? = null
    /**
     * This is the index of the selected card. While it is -1 no bound position matches it, so
     * every card's select_life_time icon stays hidden.
     */
    var mPositon = -1

    /**
     * The method notifies even when the position is unchanged, so calling it always rebinds all
     * rows, not only the old and new selection.
     */
    fun updateCheck(position: Int) {
        if (position != mPositon) {
            mPositon = position
        }
        notifyDataSetChanged()
    }

    /**
     * A null or empty list is ignored and the previous list stays bound, so this method cannot
     * clear the adapter.
     */
    fun updateList(updatedDataList: ArrayList<PremiumDataClass>?) {
        if (updatedDataList != null && updatedDataList.size>0) {
            this.dataList = updatedDataList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return dataList?.size ?: 0
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only positions 0 to 2 get a background. A card at position 3 or later keeps whatever
        // image the layout or a recycled view already had.
        when (position) {
            0 -> {
                holder.itemView.findViewById<RoundRectCornerImageView>(com.ixrovel.photosgallery.R.id.mBackground).setImageResource(R.drawable.offer_1)
            }
            1 -> {
                holder.itemView.findViewById<RoundRectCornerImageView>(com.ixrovel.photosgallery.R.id.mBackground).setImageResource(R.drawable.offer_2)
            }
            2 -> {
                holder.itemView.findViewById<RoundRectCornerImageView>(com.ixrovel.photosgallery.R.id.mBackground).setImageResource(R.drawable.offer_3)
            }
        }

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text1)?.getRobotoMedium()

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text3)?.getRobotoMedium()

        // Unlike line_text1 and line_text3, these three lookups have no ?. so they rely on the
        // layout containing show_price, save and save_percent.
        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.show_price).getRobotoMedium()

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.save).getRobotoMedium()

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.save_percent).getRobotoMedium()

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.onetime_price)?.apply {
            setTypeface(Typeface.DEFAULT_BOLD)
        }

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.packName)?.apply {
            setTypeface(Typeface.DEFAULT_BOLD)
        }
        // Both branches run inside a try that swallows any exception, so a missing resource leaves
        // the card partly styled rather than crashing the bind. Only the AD_FREE branch sets the
        // select_life_time icon.
        if((dataList?.get(position)?.uiFlag)==AD_FREE) {
            try {
                holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text1)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.bg_black,
                            null
                        )
                    )
                }

                holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text3)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.gray_30_light_color,
                            null
                        )
                    )
                }
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line3_image)
                    ?.setImageResource(R.drawable.ic_close_grey)
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line1_image)
                    ?.setImageResource(com.ixrovel.photosgallery.R.drawable.ic_selected_pink)
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.select_life_time)
                    ?.setImageResource(com.ixrovel.photosgallery.R.drawable.ic_selected_pink)
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line3_image)
                    ?.setBackground(
                        ResourcesCompat.getDrawable(
                            mContext.resources, com.ixrovel.photosgallery.R.drawable.oval_grey_premium, null
                        )
                    )

            } catch (_: Exception) {

            }
        }
        else{

            // Non-AD_FREE cards show every line in black with a pink check on a white oval.
            try {
                holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text1)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.bg_black,
                            null
                        )
                    )
                }

                holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.line_text3)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.bg_black,
                            null
                        )
                    )
                }
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line3_image)
                    ?.setImageResource(com.ixrovel.photosgallery.R.drawable.ic_selected_pink)
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line1_image)
                    ?.setImageResource(com.ixrovel.photosgallery.R.drawable.ic_selected_pink)
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.line3_image)
                    ?.setBackground(
                        ResourcesCompat.getDrawable(
                            mContext.resources, com.ixrovel.photosgallery.R.drawable.oval_white_premium, null
                        )
                    )

            } catch (_: Exception) {

            }
        }


        // The price is written only when it is non-empty. Otherwise onetime_price keeps whatever
        // text the view already had.
        if ((dataList?.get(position)?.price != null) && (dataList?.get(position)?.price!!.isNotEmpty())) {
            holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.onetime_price)?.apply {
                val price = dataList?.get(position)?.price
                text = price
            }
        }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound. packId and subType must both be
            // non-null at tap time, or the !! throws.
            mListner?.onitemClick(dataList?.get(position)?.packId!!, position,dataList?.get(position)?.subType!!)
        }
        // Bound positions are never -1, so this check always runs, and only the row equal to
        // mPositon shows select_life_time.
        if (position != -1) {
            if (mPositon == position) {
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.select_life_time)?.visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(com.ixrovel.photosgallery.R.id.select_life_time)?.visibility = View.GONE
            }
        }

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.packName)?.apply {
            val pname = dataList?.get(position)?.packName
            text = pname
        }

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.packName)?.getRobotoMedium()


        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.offer)?.apply {
            text = dataList?.get(position)?.offerName
        }

        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.offer)?.getRobotoMedium()


        // When dataList is null, the visibility of the savings views is left untouched.
        if (dataList != null) {

            var productID = dataList?.get(position)?.productID
            var packID = dataList?.get(position)?.packId

            // Savings are shown only for entries whose productID is non-empty and differs from
            // packId. Every other entry hides both price containers.
            if (productID != null && packID != null && !TextUtils.isEmpty(productID) && productID != packID) {
                try {
                    // Prices carry a leading currency symbol that is cut off before parsing
                    val priceSt =  dataList?.get(position)?.price
                    // The first character is dropped and the commas are removed. For example
                    // "$1,299.00" becomes 1299.0. A symbol longer than one character or an empty
                    // string throws, and the catch below handles it.
                    var pPrice= dataList?.get(position)?.price?.let {
                         val fff= it.substring(1, priceSt!!.length)
                         fff.replace(",","").toFloat()
                    }

                    val priceST2 =  dataList?.get(position)?.showPrice
                    // showPrice is parsed the same way. For example "$2,599.00" becomes 2599.0.
                    val pPricet=priceST2?.let {
                        val fff= it.substring(1, it.length)
                        fff.replace(",","").toFloat()
                    }
                    // If either price is missing, this value is null and the savings views are
                    // hidden.
                    val numerator: Float? = if (pPricet != null && pPrice != null) pPricet - pPrice else null
                    // With the sample prices, the numerator is 1300 and the denominator is 1300 /
                    // 2599 ≈ 0.5002.
                    val denominator: Float? = if (numerator != null && pPricet != null) numerator / pPricet else null

                    // The sample prices give about 50.02 here.
                    val percantage =denominator?.times(100)
                    // The savings are hidden when showPrice is not higher than price. A zero
                    // showPrice with a zero price gives NaN, which also fails this test.
                    if (percantage != null && percantage > 0) {
                        holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.bottom_view).visibility = View.VISIBLE
                        holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.show_price_container)?.visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.show_price)?.apply {
                            text = dataList?.get(position)?.showPrice
                        }
                        // toInt truncates, so the sample shows "50%" and a value of 49.9 would
                        // show "49%".
                        holder.itemView.findViewById<TextView>(com.ixrovel.photosgallery.R.id.save_percent)
                            ?.apply { text = percantage.toInt().toString() + "%" }
                    } else {
                        holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.bottom_view).visibility = View.GONE
                        holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.show_price_container)?.visibility =
                            View.GONE
                    }
                } catch (e: java.lang.Exception) {


                    holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.show_price_container)?.visibility =
                        View.GONE
                    holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.bottom_view).visibility =
                        View.GONE
                }
            } else {
                holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.show_price_container)?.visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(com.ixrovel.photosgallery.R.id.bottom_view).visibility =
                    View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the inflated layout take its layout params
        // from the RecyclerView, which then attaches the view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(com.ixrovel.photosgallery.R.layout.premium_item_view, parent, false)

        return ViewHolder(view)

    }

    /**
     * The holder caches no child views, so each bind looks every view up again with findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    //communicating with Interface
    interface OnItemClickListener {
        /**
         * The host receives the entry's packId, its adapter position and its subType.
         */
        fun onitemClick(pack: String, position: Int,subType:String)
    }
}
