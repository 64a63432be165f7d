package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.DiscoverMoreItemBinding
import app.state2.InspirationData
import com.bumptech.glide.Glide

class DiscoverMoreAdapter:ListAdapter<InspirationData,DiscoverMoreViewHolder>(
    InspirationData.itemCallback
) {

    /**
     * Every row loads the same image regardless of its item or position.
     */
    override fun onBindViewHolder(holder: DiscoverMoreViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load("https://cdn.example/img/AI/img_example1.jpg").p().into(holder.binding.itemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverMoreViewHolder {
        // The binding's static inflate method is looked up by its name.
        val binding = DiscoverMoreItemBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as DiscoverMoreItemBinding

        return DiscoverMoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reports one row more than the submitted list. The extra position binds fine because
        // onBindViewHolder never reads an item.
        return super.getItemCount() + 1
    }
}
