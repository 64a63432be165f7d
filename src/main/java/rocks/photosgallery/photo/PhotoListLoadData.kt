/*
 * Sorts the given media by name on the calling thread and stores a fresh copy on the fragment. On
 * the UI thread, it then builds a new adapter over that copy and attaches it with a grid layout.
 * Videos always get two columns, and other types use the fragment's column count. Nothing in the
 * view changes if the activity is gone or the fragment is detached.
 */
package rocks.photosgallery.photo

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.WrappableGridLayoutManager
import com.ixrovel.themelibrary.executeOnUiThread
import dialogs.DialogUtils

internal class PhotoListLoadData(
    private val list: MutableList<MediaStoreData>,
    private val fragment: PhotoListFragment
) : () -> Unit {
    override fun invoke() {
        DialogUtils.sortMediaByName(list)
        // Assigning a new ArrayList keeps the fragment's list separate from the caller's sorted
        // list.
        fragment.mediaList = ArrayList()
        fragment.mediaList?.addAll(list)
        executeOnUiThread {
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.adapter = PhotoListAdapter(
                    fragment.activity,
                    fragment.listener,
                    fragment,
                    fragment.mediaList,
                    fragment.mimeType
                )
                // Checkboxes are shown only when the fragment flags this as a statuses folder.
                fragment.adapter?.setShowCheckbox(fragment.isStatusesFolder)
                if (fragment.mimeType == FILE_MIME_TYPE.VIDEO) {
                    fragment.recyclerView?.layoutManager =
                        WrappableGridLayoutManager(fragment.context, 2)
                } else {
                    fragment.recyclerView?.layoutManager =
                        WrappableGridLayoutManager(fragment.context, fragment.columnCount)
                }
                fragment.recyclerView?.adapter = fragment.adapter
                fragment.adapter?.updateMediaList(fragment.mediaList)
                // Runs after the adapter and layout manager are set, so the animation plays on the
                // new grid.
                fragment.runLayoutAnimationFor()
            }
        }
    }
}
