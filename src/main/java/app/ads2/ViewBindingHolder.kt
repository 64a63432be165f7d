/*
 * Wraps a template category view binding in a BaseHolder and passes the caller's ViewModalHandler
 * through unchanged.
 */
package app.ads2

import app.databinding3.TemplateCategoryViewBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class ViewBindingHolder(val binding: TemplateCategoryViewBinding, viewModalHandler: ViewModalHandler) :
        BaseHolder(binding, viewModalHandler)
