package filterlist

import android.graphics.Bitmap
import effects.FilterEffect
import filters.ImageFilter

/** One entry of the filter list: a plain filter or a GPU effect, with an optional thumbnail. */
class FilterItem(val filter: ImageFilter?, private val effect: FilterEffect?, val thumbnail: Bitmap?) {

    val name: String get() = filter?.filterName() ?: effect?.filterName().orEmpty()

    fun adjustableFilter(): FilterEffect? = effect
}
