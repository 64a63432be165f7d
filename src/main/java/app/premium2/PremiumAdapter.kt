/*
 * Binds a list of premium pack entries into RecyclerView rows inflated from premium_item_view,
 * styling each row's text and icons and, for some rows, showing a discount percentage worked out
 * from price and showPrice. The list and the selected position are the only shared state, and
 * every bind reads both. A row tap sends that row's packId, position and subType to the listener.
 * setSelectedPosition and updateData change the state and then rebind every row, so the selection
 * icon and contents follow the latest values.
 */
package app.premium2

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

import com.ixrovel.photosgallery.R
import com.ixrovel.api.R as ApiR
import com.ixrovel.themelibrary.PremiumDataClass
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.extensions.getRobotoMedium

/**
 * A null dataList makes getItemCount return 0, so no row is bound; a null listener makes row taps
 * do nothing.
 */
class PremiumAdapter(
        private val context: Context,
        private var dataList: ArrayList<PremiumDataClass>?,
        private val listener: PackClickListener?
    ) : RecyclerView.Adapter<PremiumAdapter.PremiumViewHolder>() {

        /**
         * Receives the tapped row's packId, its adapter position and its subType.
         */
        interface PackClickListener{
            fun onPackSelected(packName : String,position: Int, type: String)
        }

        /**
         * -1 matches no bound position, so every row hides its selection icon until
         * setSelectedPosition stores a real one.
         */
        private var selectedPosition = -1

        @SuppressLint("ResourceAsColor", "SetTextI18n")
        override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {

            // Views are looked up on every bind instead of being held by the view holder; several
            // are treated as nullable below because findViewById returns null when an id is
            // missing from the layout.
            val view = holder.itemView.findViewById<RoundRectCornerImageView>(R.id.mBackground)
            val connoisseurs = holder.itemView.findViewById<TextView>(R.id.line_text1)
            val description = holder.itemView.findViewById<TextView>(R.id.line_text3)
            val showPrice = holder.itemView.findViewById<TextView>(R.id.show_price)
            val save = holder.itemView.findViewById<TextView>(ApiR.id.save)
            val savePercentage = holder.itemView.findViewById<TextView>(R.id.save_percent)
            val offerPrice = holder.itemView.findViewById<TextView>(R.id.onetime_price)
            val packName = holder.itemView.findViewById<TextView>(R.id.packName)
            val addLine = holder.itemView.findViewById<ImageView>(R.id.line3_image)
            val addLine2 = holder.itemView.findViewById<ImageView>(R.id.line1_image)
            val select = holder.itemView.findViewById<ImageView>(R.id.select_life_time)
            val offer = holder.itemView.findViewById<TextView>(R.id.offer)
            val bottomView = holder.itemView.findViewById<RelativeLayout>(R.id.bottom_view)
            val showPriceContainer = holder.itemView.findViewById<RelativeLayout>(R.id.show_price_container)

            // Only positions 0, 1 and 2 get a background image here; any later position sets none.
            when (position) {
                0 -> view.setImageResource(ApiR.drawable.offer_1)
                1 -> view.setImageResource(ApiR.drawable.offer_2)
                2 -> view.setImageResource(ApiR.drawable.offer_3)
            }

            connoisseurs?.getRobotoMedium()
            description?.getRobotoMedium()
            showPrice.getRobotoMedium()
            save.getRobotoMedium()
            savePercentage.getRobotoMedium()
            offerPrice?.setTypeface(Typeface.DEFAULT_BOLD)
            packName?.setTypeface(Typeface.DEFAULT_BOLD)

            // AD_FREE rows get grey description text and a grey close icon on a grey oval for the
            // third line; every other row gets black text and the pink check on both lines, with a
            // white oval behind the third.
            try {
                if (dataList?.get(position)?.uiFlag == "AD_FREE") {
                    if (connoisseurs != null) {
                        connoisseurs.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                ApiR.color.bg_black,
                                null
                            )
                        )
                    }
                    description?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            ApiR.color.gray_30_light_color,
                            null
                        )
                    )
                    if (addLine != null) {
                        addLine.setImageResource(ApiR.drawable.ic_close_grey)
                    }
                    addLine2?.setImageResource(R.drawable.ic_selected_pink)
                    addLine?.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.oval_grey_premium,
                        null
                    )
                } else {

                    if (connoisseurs != null) {
                        connoisseurs.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                ApiR.color.bg_black,
                                null
                            )
                        )
                    }
                    description?.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            ApiR.color.bg_black,
                            null
                        )
                    )
                    addLine?.setImageResource(R.drawable.ic_selected_pink)
                    addLine2?.setImageResource(R.drawable.ic_selected_pink)
                    addLine?.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.oval_white_premium,
                        null
                    )
                }

            }catch (e : Exception){
                // styling failures are ignored
            }

            // A null or empty price leaves the offer price text unchanged from whatever this
            // recycled row showed before.
            if (dataList?.get(position)?.price?.isNotEmpty() == true) {
                offerPrice?.text = dataList?.get(position)?.price
            }
            // The click lambda captures this bind's position; both packId and subType must be
            // non-null at tap time, since the !! calls throw otherwise.
            holder.itemView?.setOnClickListener {
                listener?.onPackSelected(dataList?.get(position)?.packId!!,position,dataList?.get(position)?.subType!!)
            }
            if (position != -1) {
                // Only the row whose position equals selectedPosition shows the selection icon;
                // every other row hides it.
                if (selectedPosition == position){
                    select?.visibility = View.VISIBLE
                }else{
                    select?.visibility = View.GONE
                }
            }
            packName?.text = dataList?.get(position)?.packName
            packName?.getRobotoMedium()

            offer?.text = dataList?.get(position)?.offerName
            offer?.getRobotoMedium()

            try {

                if (dataList != null) {
                  var productID = dataList?.get(position)?.productID
                    var packID = dataList?.get(position)?.packId
                    // The discount block is considered only when productID is non-empty and
                    // differs from packId; otherwise both price containers are hidden.
                    if (productID != null && packID != null && !TextUtils.isEmpty(productID) && productID != packID) {
                        val price = dataList?.get(position)?.price
                        // prices carry a leading currency symbol and may contain thousands separators
                        val priceValue = dataList?.get(position)?.price?.substring(
                            1,
                            price!!.length
                        )?.replace(",", "")?.toFloat()
                        val priceShow = dataList?.get(position)?.showPrice?.substring(
                            1
                        )?.replace(",", "")?.toFloat()
                        // Fraction saved relative to the shown price; for example price "$1,499"
                        // and showPrice "$2,999" give 1499 and 2999, so save = 1500 / 2999 ≈
                        // 0.5002.
                        val save = priceShow?.let { show ->
                            priceValue?.let { price ->
                                (show - price).div(show)
                            }
                        }


                        // Continuing the example, deducted ≈ 50.02 and is displayed as "50%"
                        // because toInt truncates; zero or negative savings hide the block, and a
                        // showPrice of 0 gives an infinite or NaN ratio that also fails the > 0
                        // test.
                        val deducted = save?.times(100)
                        if (deducted != null && deducted > 0f) {
                            bottomView.visibility = View.VISIBLE
                            showPriceContainer?.visibility = View.VISIBLE
                            showPrice?.text = dataList?.get(position)?.showPrice
                            savePercentage?.text = deducted.toInt().toString() + "%"
                        }else{
                            bottomView.visibility = View.GONE
                            showPriceContainer?.visibility = View.GONE
                        }
                    }else{
                        showPriceContainer?.visibility = View.GONE
                        bottomView.visibility = View.GONE
                    }
                }
            }catch (e : Exception){
                showPriceContainer?.visibility = View.GONE
                bottomView.visibility = View.GONE
            }

        }

        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.premium_item_view, parent, false)
            return PremiumViewHolder(itemView)
        }
        class PremiumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


        /**
         * Every row is rebound, not just the new one, so the row that was selected before also
         * hides its icon.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged() // Notify the adapter that the selection state has changed
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        /**
         * Null or empty lists are ignored and the current data is kept, so this method cannot
         * clear the adapter.
         */
        fun updateData(updatedDataList: ArrayList<PremiumDataClass>?) {
            if (updatedDataList != null) {
                if (updatedDataList.size > 0) {
                    dataList = updatedDataList
                    notifyDataSetChanged()
                }
            }
        }
    }
