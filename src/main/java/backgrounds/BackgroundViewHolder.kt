package backgrounds

import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBinding

/** One background image of a category row. */
class BackgroundViewHolder(val itemBinding: BackgroundImageListItemBinding) :
    BaseHolder(itemBinding, ViewModalHandler())
