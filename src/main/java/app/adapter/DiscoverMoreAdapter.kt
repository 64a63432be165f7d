/*
 * Shows a list of image rows: onCreateViewHolder inflates one DiscoverMoreItemBinding per row, and
 * onBindViewHolder has Glide load the same fixed, center-cropped image into every row, whatever
 * the position or item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixrovel.ui.databinding.DiscoverMoreItemBinding
import app.state2.InspirationData
import com.bumptech.glide.Glide

class DiscoverMoreAdapter:ListAdapter<InspirationData,DiscoverMoreViewHolder>(
    InspirationData.ITEM_CALLBACK
) {

    override fun onBindViewHolder(holder: DiscoverMoreViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load("https://cdn.example/img/AI/img_example1.jpg").centerCrop().into(holder.binding.imageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverMoreViewHolder {
        val binding = DiscoverMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DiscoverMoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reports one row more than the submitted list, so even an empty list shows one row.
        return super.getItemCount() + 1
    }
}
