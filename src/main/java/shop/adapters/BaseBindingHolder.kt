/*
 * Passes a CategoryItemViewBinding to BaseHolder and keeps it as binding.
 */
package shop.adapters

import com.ixrovel.themelibrary.binds.BaseHolder
import app.binding2.CategoryItemViewBinding

class BaseBindingHolder(val binding: CategoryItemViewBinding) : BaseHolder(binding) {
}
