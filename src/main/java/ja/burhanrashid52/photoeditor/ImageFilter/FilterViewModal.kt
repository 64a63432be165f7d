package ja.burhanrashid52.photoeditor.ImageFilter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import effects.FilterEffect
import filterlist.FilterItem
import filters.ImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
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

    private fun plainFilters(): List<ImageFilter> = listOf(
        ImageFilter("Normal", null),
        ImageFilter("Mono", ColorMatrix().apply { setSaturation(0f) }),
        ImageFilter("Sepia", ColorMatrix().apply {
            setSaturation(0f)
            postConcat(ColorMatrix().apply { setScale(1f, 0.9f, 0.72f, 1f) })
        }),
        ImageFilter("Vivid", ColorMatrix().apply { setSaturation(1.6f) }),
        ImageFilter("Warm", ColorMatrix().apply { setScale(1.12f, 1f, 0.85f, 1f) }),
        ImageFilter("Cool", ColorMatrix().apply { setScale(0.85f, 1f, 1.15f, 1f) }),
        ImageFilter("Fade", ColorMatrix(floatArrayOf(
            0.8f, 0f, 0f, 0f, 40f,
            0f, 0.8f, 0f, 0f, 40f,
            0f, 0f, 0.8f, 0f, 40f,
            0f, 0f, 0f, 1f, 0f,
        ))),
    )

    private fun effects(): List<FilterEffect> = listOf(
        FilterEffect("Sepia Tone", 100) { GPUImageSepiaToneFilter(it * 2) },
        FilterEffect("Emboss", 50) { GPUImageEmbossFilter(it * 4) },
        FilterEffect("Sharpen", 50) { GPUImageSharpenFilter(it * 4) },
        FilterEffect("Posterize", 50) { GPUImagePosterizeFilter(2 + (it * 14).toInt()) },
    )
}
