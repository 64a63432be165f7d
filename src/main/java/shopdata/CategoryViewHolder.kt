package shopdata

import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.photosgallery.databinding.ItemCategoryBinding

class CategoryViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)
