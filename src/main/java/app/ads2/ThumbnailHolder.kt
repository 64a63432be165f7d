/*
 * Wraps a carousel item binding in a BaseHolder with a newly created ViewModalHandler.
 */
package app.ads2

import app.databinding3.CategoryCarouselItemBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class ThumbnailHolder(val binding: CategoryCarouselItemBinding) : BaseHolder(binding, ViewModalHandler())
