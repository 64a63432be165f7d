package background

import com.ixrovel.themelibrary.BaseHolder
import com.ixrovel.themelibrary.databinding.BackgroundItemViewBinding

/** One background category row: name, premium badge and its images. */
class BackgroundItemHolder(val binding: BackgroundItemViewBinding) : BaseHolder(binding)
