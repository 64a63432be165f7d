/*
 * Wraps the fragment's onRefresh as a no-argument function, so it can be passed where a () -> Unit
 * is expected.
 */
package rocks.photosgallery.photo

internal class PhotoListOnRefreshCallback(
    private val fragment: PhotoListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onRefresh()
    }
}
