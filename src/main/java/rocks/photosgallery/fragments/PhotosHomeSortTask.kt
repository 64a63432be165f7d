/*
 * Sorts the media list by name and reverses it on the calling thread. It then switches to the UI
 * thread, clears recycled views, gives the recent-photos adapter a copy of the list and colors the
 * date-sort label. The list is changed in place, so the caller's list is left reversed too.
 */
package rocks.photosgallery.fragments

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.gallery.view.RecentAdapter
import com.ixrovel.api.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread
import dialogs.DialogUtils

internal class PhotosHomeSortTask(
    private val list: MutableList<MediaStoreData>?,
    private val fragment: PhotosHomeFragment
) : () -> Unit {
    override fun invoke() {
        list?.let { DialogUtils.sortMediaByName(it) }
        // Reversing after an ascending name sort gives descending name order. A null list skips
        // both steps.
        list?.reverse()

        executeOnUiThread {
            // All view work is skipped once the activity is gone or the fragment is detached,
            // because requireContext would throw.
            if (!ThemeUtils.getActivityIsAlive(fragment.activity) || !fragment.isAdded) {
                return@executeOnUiThread
            }
            fragment.recentRecyclerView?.recycledViewPool?.clear()
            val adapter = fragment.binding.rvRecentPhotosnew?.adapter
            if (adapter is RecentAdapter) {
                // The adapter gets a copy, so later changes to this task's list do not reach it.
                list?.let { adapter.setRecentList(it.toMutableList()) }
            }
            fragment.binding.byDateSort?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.select_yellow)
            )
        }
    }
}
