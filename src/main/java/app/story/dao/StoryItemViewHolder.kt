package app.story.dao

import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

import app.databinding3.ItemViewBinding

/**
 * binding is public so callers can reach the item's views.
 */
class StoryItemViewHolder(val binding: ItemViewBinding, handler: ViewModalHandler) : BaseHolder(binding,handler)
