package effects

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/**
 * A GPU effect of the filter list: a GPUImage filter with a name. An adjustable one is built from
 * an intensity 0..100; the default effect is "Normal", which leaves the photo as it is.
 */
class FilterEffect @JvmOverloads constructor(
    private val name: String = "Normal",
    private val intensity: Int = 50,
    private val build: ((Float) -> GPUImageFilter)? = null,
) : GPUImageFilterGroup() {

    init {
        addFilter(build?.invoke(intensity / 100f) ?: GPUImageFilter())
    }

    fun filterName(): String = name

    fun intensity(): Int = intensity

    fun isAdjustable(): Boolean = build != null

    /** The same effect at another intensity. */
    fun withIntensity(value: Int): FilterEffect = FilterEffect(name, value, build)
}
