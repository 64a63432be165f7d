package filters

import android.content.Context
import android.graphics.ColorMatrix
import effects.FilterEffect
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

/** The filter list's entries: plain colour filters and GPU effects, by name (the filter panel and the story maker's saved cards read them). */
object FilterProvider {

    fun getFilters(context: Context?): List<ImageFilter> = listOf(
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

    fun getEffects(context: Context?): List<FilterEffect> = listOf(
        FilterEffect("Sepia Tone", 100) { GPUImageSepiaToneFilter(it * 2) },
        FilterEffect("Emboss", 50) { GPUImageEmbossFilter(it * 4) },
        FilterEffect("Sharpen", 50) { GPUImageSharpenFilter(it * 4) },
        FilterEffect("Posterize", 50) { GPUImagePosterizeFilter(2 + (it * 14).toInt()) },
    )
}
