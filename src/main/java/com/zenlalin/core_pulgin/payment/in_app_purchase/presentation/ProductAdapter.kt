/*
 * Lists purchasable packs in a RecyclerView and tracks which one the user picked. onBindViewHolder
 * fills each row in a fixed order: text and fonts, then price and row visibility, then selection
 * styling, then the click handler. Selection lives in each item's isSelected flag. selectItem
 * clears every other flag, redraws all rows and reports the new state to the SelectionListener,
 * and getSelectedItem reads the flag back from the same list.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.InAppProductData
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import app.res2.DrawableIds
import res.LayoutIds
import app.res2.ViewIds
import zb.FontUtils
import java.util.Locale

class ProductAdapter(
    private val context: Context,
    private var dataList: List<ProductListingData>,
    private var callbackListener: SelectionListener
) : RecyclerView.Adapter<ProductAdapter.PackViewHolder>() {

    private var selectedIndex = -1
    private var itemDetails: Map<String, InAppProductData> = mapOf()

    /**
     * Receives true when a tap leaves an item selected and false when a tap deselects it.
     */
    interface SelectionListener {
        fun onSelectionChanged(buttonStatus: Boolean)
    }

    // Method to bind item details to views
    private fun bindDetails(holder: PackViewHolder, iapItem: ProductListingData, position: Int) {
        val iapPack = iapItem.save
        val offerName = iapItem.offerName
        val price = iapItem.price
        val trialText = iapItem.trialText

        // Set strike-through price if available
        if (price.isNullOrEmpty().not()) {
            // The strike-through view shows showPrice, but only when price is non-empty; otherwise
            // its text is left as it was.
            holder.strikeThroughPriceView?.text = formatPrice(iapItem.showPrice ?: "")
        }

        // Set pack name
        holder.packNameView.text = iapItem.packName
        FontUtils.setFont(holder.packNameView, "fonts/OpenSans-SemiBold.ttf")

        // Set validity text with price if trial text is available
        if (trialText.isNullOrEmpty().not()) {
            // Example: trialText "3 days free", price "4.00" and packName "Monthly" give "3 days
            // free, then 4 / monthly"; with an empty price only the trial text is shown.
            val priceText = formatPrice(iapItem.price ?: "")
            val validityText = if (priceText.isNotEmpty()) {
                ", then $priceText / ${iapItem.packName?.lowercase(Locale.getDefault())}"
            } else ""
            holder.validityView.text = "$trialText$validityText"
            holder.validityView.visibility = View.VISIBLE
        } else {
            holder.validityView.visibility = View.GONE
        }

        // Apply fonts
        FontUtils.setFont(holder.packNameView, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(holder.priceView, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(holder.strikeThroughPriceView, "fonts/OpenSans-SemiBold.ttf")
        FontUtils.setFont(holder.recommendedView, "fonts/OpenSans-Regular.ttf")

        // Show "Recommended" only for the first item
        if (position == 0) {
            holder.recommendedView.visibility = View.VISIBLE
            holder.validityView.visibility = View.GONE
        } else {
            holder.recommendedView.visibility = View.GONE
        }
    }

    // Method to bind price details to views
    private fun bindPrice(holder: PackViewHolder, iapItem: ProductListingData) {
        // The price is shown only when both product ids are non-empty; INVISIBLE rather than GONE
        // keeps the row's layout space.
        if (dataList != null && iapItem.productIdPrice?.isNotEmpty() == true && iapItem.productIdPurchase?.isNotEmpty() == true) {
            try {
                holder.priceView.text = formatPrice(iapItem.price ?: "")
                holder.priceView.visibility = View.VISIBLE
            } catch (e: Exception) {
                // Set invisible if price cannot be formatted
                holder.priceView.visibility = View.INVISIBLE
            }
        } else {
            // Set invisible if required data is missing
            holder.priceView.visibility = View.INVISIBLE
        }

        // A row whose price is null or empty is hidden entirely, whatever the checks above
        // decided.
        if (iapItem.price.isNullOrEmpty()) holder.itemView.visibility = View.GONE
        else holder.itemView.visibility = View.VISIBLE
    }

    // Method to format price string
    private fun formatPrice(productPrice: String): String {
        // Strips a trailing zero fraction: "4.00" becomes "4", "4.0" becomes "4", and "4.99" is
        // unchanged. The suffix is checked on the input, and replace then removes every occurrence
        // of the pattern.
        var formattedPrice = productPrice
        if (productPrice.endsWith(".00")) {
            formattedPrice = productPrice.replace(".00", "")
        }
        if (productPrice.endsWith(".0")) {
            formattedPrice = productPrice.replace(".0", "")
        }
        return formattedPrice
    }

    // Method to set click listener on item view
    private fun setClickListener(holder: PackViewHolder, iapItem: ProductListingData, position: Int) {
        // The position and item are captured at bind time; selectItem's notifyDataSetChanged
        // rebinds every row, so each listener is refreshed after a change.
        holder.itemView.setOnClickListener {
            selectItem(position, iapItem)
        }
    }

    // Method to update selection state of an item
    private fun updateSelection(holder: PackViewHolder, iapItem: ProductListingData, position: Int) {
        // Both branches set the background and the radio state, so a recycled view never keeps a
        // previous row's selection look.
        if (iapItem.isSelected) {
            holder.parentLayout.setBackgroundResource(DrawableIds.shape_gradient_selected)
            holder.radioButton.isChecked = true
        } else {
            holder.parentLayout.setBackgroundResource(DrawableIds.shape_gradient_unselected)
            holder.radioButton.isChecked = false
        }
    }

    // Method to get the currently selected item
    fun getSelectedItem(): ProductListingData? {
        // Returns null when nothing is selected; after a tap, selectItem leaves at most one item
        // selected.
        return dataList.lastOrNull { it.isSelected }
    }

    override fun getItemCount(): Int = dataList.size

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.view_in_app_purchase_item, parent, false)
        return PackViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val iapItem = dataList[position]
        bindDetails(holder, iapItem, position)
        bindPrice(holder, iapItem)
        updateSelection(holder, iapItem, position)
        setClickListener(holder, iapItem, position)
    }

    // Method to select an item and update its state
    fun selectItem(position: Int, iapItem: ProductListingData) {
        // Other flags are cleared before this one is toggled, so tapping the already selected item
        // deselects it and leaves nothing selected.
        dataList.forEach { if (it != iapItem) it.isSelected = false }
        iapItem.isSelected = !iapItem.isSelected
        // The whole list is redrawn because the previously selected row, wherever it is, must lose
        // its highlight too.
        notifyDataSetChanged()
        callbackListener.onSelectionChanged(iapItem.isSelected)
    }

    // Method to set item details
    fun setItemDetails(details: Map<String, InAppProductData>) {
        itemDetails = details
    }

    // ViewHolder class to hold item views
    inner class PackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val parentLayout: ConstraintLayout = view.findViewById(ViewIds.clParent)
        val radioButton: RadioButton = view.findViewById(ViewIds.radioButton)
        val packNameView: TextView = view.findViewById(ViewIds.tvPackName)
        val validityView: TextView = view.findViewById(ViewIds.tvValidity)
        val recommendedView: TextView = view.findViewById(ViewIds.tvRecommended)
        val priceView: TextView = view.findViewById(ViewIds.tvPrice)
        val strikeThroughPriceView: TextView = view.findViewById(ViewIds.tvStrikeThroughPrice)
    }
}
