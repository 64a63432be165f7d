package adjustments

/** Maps an adjust seek bar's position to the value range of one adjustment. */
object FilterValues {
    /** The adjust seek bars run 0..200 with the neutral position in the middle. */
    private const val SEEK_MAX = 200f

    /** [progress] 0..200 to [min]..[max]: 0 gives min, 200 gives max. */
    fun scale(progress: Int, min: Int, max: Int): Float = min + (max - min) * progress / SEEK_MAX
}
