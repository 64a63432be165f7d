/*
 * View holder that hands a ProjectItemViewBinding and a handler on to BaseHolder.
 */
package app.story.dao

import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

import app.databinding3.ProjectItemViewBinding

class StoryItemViewHolder(val binding: ProjectItemViewBinding, handler: ViewModalHandler) : BaseHolder(binding,handler)
