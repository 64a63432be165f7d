package filterlist

import effects.FilterEffect

/** Turns the seek bar's progress into the selected effect at that intensity. */
class FilterAdjustment(private val filter: FilterEffect?, private val onChange: (FilterEffect?) -> Unit) {

    fun isAdjustable(): Boolean = filter?.isAdjustable() == true

    fun applyProgress(progress: Int) {
        if (isAdjustable()) onChange(filter!!.withIntensity(progress))
    }
}
