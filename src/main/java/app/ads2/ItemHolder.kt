/*
 * Wraps a carousel header binding in a BaseHolder with a newly created ViewModalHandler.
 */
package app.ads2

import app.databinding3.CategoryCarouselHeaderBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class ItemHolder(val binding: CategoryCarouselHeaderBinding) : BaseHolder(binding, ViewModalHandler())
