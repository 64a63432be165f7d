/*
 * Hands a CategoryItemHolderGridBinding to BaseHolder and keeps it as binding.
 */
package shop.adapters

import com.ixrovel.themelibrary.binds.BaseHolder
import app.binding2.CategoryItemHolderGridBinding

class PreviewHolder(val binding:CategoryItemHolderGridBinding):BaseHolder(binding) {
}
