package viewholder

import app.databinding2.NeonsItemBinding
import com.ixrovel.themelibrary.BaseHolder

/** Row of a neon or sticker grid: image, download badge and progress. */
class NeonsViewHolder(val binding: NeonsItemBinding) : BaseHolder(binding)
