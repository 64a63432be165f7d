package ja.burhanrashid52.photoeditor.ImageFilter

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import effects.FilterEffect
import filterlist.FilterItem
import filters.FilterProvider
import filters.ImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Builds the editor's filter list (plain colour filters, then GPU effects) off the main thread. */
class FilterViewModal : ViewModel() {

    private val filters = MutableLiveData<List<FilterItem>>()

    /** With a source bitmap each plain filter gets a small preview of it. */
    fun loadFilters(context: Context, source: Bitmap?): LiveData<List<FilterItem>> {
        viewModelScope.launch(Dispatchers.Default) {
            val thumb = source?.let { Bitmap.createScaledBitmap(it, 96, 96 * it.height / it.width.coerceAtLeast(1), true) }
            filters.postValue(plainFilters().map { f ->
                FilterItem(f, null, thumb?.let { f.apply(it.copy(Bitmap.Config.ARGB_8888, true)) })
            } + effects().map { FilterItem(null, it, null) })
        }
        return filters
    }

    /** The item with that name (any case) and its position, once the list is loaded; null if none. */
    fun findFilterByName(context: Context, name: String): LiveData<Pair<FilterItem, Int>?> =
        filters.map { list ->
            list.indexOfFirst { it.name.equals(name, true) }.takeIf { it >= 0 }?.let { list[it] to it }
        }

    private fun plainFilters(): List<ImageFilter> = FilterProvider.getFilters(null)

    private fun effects(): List<FilterEffect> = FilterProvider.getEffects(null)
}
