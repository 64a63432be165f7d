/*
 * Ends the shared action mode and rebinds the adapter to the fragment's current media list after
 * clearing recycled views. It then marks the data as changed, calls the fragment's change
 * notification and updates the empty state. Last, it reports true to the callback.
 */
package rocks.photosgallery.photo

internal class PhotoListRestoreItems(
    private val fragment: PhotoListFragment,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        PhotoListFragment.actionMode?.finish()
        fragment.adapter?.run {
            fragment.recyclerView?.recycledViewPool?.clear()
            setMediaList(fragment.mediaList)
        }
        fragment.dataChanged = true
        fragment.notifyMediaChangedFor()
        fragment.updateEmptyStateFor(fragment.mediaList)
        callback(true)
    }
}
