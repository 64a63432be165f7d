/*
 * Holds small callable objects that load, sort and redisplay album, photo and video-folder lists
 * on a PhotosHomeFragment. Each sort lambda reorders the list it was given in place. It then posts
 * a matching updater through executeOnUiThread. Each updater first checks that the activity is
 * alive and the fragment is attached. Only then does it clear the album view pool, hand the list
 * to an adapter and colour a sort label yellow. The sort step and the update share one list
 * instance, so what was sorted is what gets shown.
 */
package rocks.photosgallery.fragments

import app.gallery.view.RecentAdapter
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import dialogs.DialogUtils
import kotlin.collections.toMutableList
import kotlin.comparisons.compareValues

class PhotosHomeFragment {

    class ShowAisectionAction(private val fragment: PhotosHomeFragment) {

        /**
         * Marked suspend but only switches aisection to visible, so callers must invoke it from a
         * coroutine.
         */
        suspend fun run() {
            beVisible(fragment.getBinding().aisection)
        }
    }

    class HideAisectionAction(private val fragment: PhotosHomeFragment) {

        suspend fun run() {
            beGone(fragment.getBinding().aisection)
        }
    }

    class LoadPhotoDataLambda(private val fragment: PhotosHomeFragment, private val list: List<MediaStoreData>) : () -> Unit {
        override fun invoke() {
            fragment.displayPhotos(list)
            // Loading is reported finished only after displayPhotos has received the list.
            fragment.onLoadingFinished()
        }
    }

    class LoadVideoDataLambda(private val fragment: PhotosHomeFragment, private val list: List<VideoFolderinfo>) : () -> Unit {
        override fun invoke() {
            fragment.displayVideos(list)
        }
    }

    class ActivityResultRefreshLambda(private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            fragment.onRefresh()
        }
    }

    /**
     * Reverses whatever order sortAlbumsByDate produces, giving the opposite of SortByDateLambda.
     * A null list skips both steps, but the updater is still posted with null.
     */
    class SortByDateDescLambda(private val list: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            list?.let { DialogUtils.sortAlbumsByDate(it) }
            list?.reverse()
            executeOnUiThread(UpdateDateSortUi(fragment, list))
        }
    }

    class SortByDateLambda(private val list: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            list?.let { DialogUtils.sortAlbumsByDate(it) }
            executeOnUiThread(UpdateDateSortUiAsc(fragment, list))
        }
    }

    class SortByNameLambda(private val list: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            // Unlike the date sorts, the possibly null list goes straight to sortAlbumsByName with
            // no let guard.
            DialogUtils.sortAlbumsByName(list)
            executeOnUiThread(UpdateAlphaSortUi(fragment, list))
        }
    }

    class SortByNameDescLambda(private val list: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            DialogUtils.sortAlbumsByName(list)
            // If the name sort yields [A, B, C], the adapter later receives [C, B, A].
            list?.reverse()
            executeOnUiThread(UpdateAlphaSortUiDesc(fragment, list))
        }
    }

    class UpdateDateSortUi(private val fragment: PhotosHomeFragment, private val list: MutableList<AlbumModel>?) : () -> Unit {
        override fun invoke() {
            // The posted update may run after the activity died or the fragment detached. Checking
            // first keeps requireContext, which throws when the fragment is detached, from being
            // reached.
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                // Cached item views are discarded before the adapter receives the reordered list.
                fragment.getAlbumRecyclerView()?.recycledViewPool?.clear()
                fragment.getAlbumAdapter()?.updateListAndNotify(list)
                fragment.getSortBinding().byDateSort?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.ixrovel.api.R.color.select_yellow))
            }
        }
    }

    /**
     * Body matches UpdateDateSortUi, so ascending and descending date sorts highlight the same
     * byDateSort label.
     */
    class UpdateDateSortUiAsc(private val fragment: PhotosHomeFragment, private val list: MutableList<AlbumModel>?) : () -> Unit {
        override fun invoke() {
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.getAlbumRecyclerView()?.recycledViewPool?.clear()
                fragment.getAlbumAdapter()?.updateListAndNotify(list)
                fragment.getSortBinding().byDateSort?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.ixrovel.api.R.color.select_yellow))
            }
        }
    }

    class UpdateAlphaSortUi(private val fragment: PhotosHomeFragment, private val list: MutableList<AlbumModel>?) : () -> Unit {
        override fun invoke() {
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.getAlbumRecyclerView()?.recycledViewPool?.clear()
                fragment.getAlbumAdapter()?.updateListAndNotify(list)
                fragment.getSortBinding().byAlphaBate?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.ixrovel.api.R.color.select_yellow))
            }
        }
    }

    /**
     * Body matches UpdateAlphaSortUi, so both name orders highlight byAlphaBate.
     */
    class UpdateAlphaSortUiDesc(private val fragment: PhotosHomeFragment, private val list: MutableList<AlbumModel>?) : () -> Unit {
        override fun invoke() {
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.getAlbumRecyclerView()?.recycledViewPool?.clear()
                fragment.getAlbumAdapter()?.updateListAndNotify(list)
                fragment.getSortBinding().byAlphaBate?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.ixrovel.api.R.color.select_yellow))
            }
        }
    }

    class SortPhotosByDateLambda(private val list: List<MediaStoreData>?, private val fragment: PhotosHomeFragment) : () -> Unit {
        override fun invoke() {
            // sortLastModifyDate needs a MutableList, so the list is cast and sorted in place. The
            // same instance then goes to UpdatePhotosSortUi.
            list?.let { (it as MutableList<MediaStoreData>).sortLastModifyDate() }
            executeOnUiThread(UpdatePhotosSortUi(fragment, list))
        }
    }

    class UpdatePhotosSortUi(private val fragment: PhotosHomeFragment, private val list: List<MediaStoreData>?) : () -> Unit {
        override fun invoke() {
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.getAlbumRecyclerView()?.recycledViewPool?.clear()
                // toMutableList hands the adapter a separate copy of the sorted photos. If the
                // adapter is missing or not a RecentAdapter, as? yields null and nothing is set.
                list?.let { (fragment.getRecentBinding().rvRecentPhotosnew?.adapter as? RecentAdapter)?.setRecentList(it.toMutableList()) }
                fragment.getSortBinding().byDateSort?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.ixrovel.api.R.color.select_yellow))
            }
        }
    }

    class VideoFolderDescComparator : Comparator<VideoFolderinfo> {
        /**
         * Passing rhs first gives descending lastModified, so 200 comes before 100. compareValues
         * ranks null lowest, which places folders with a null date last.
         */
        override fun compare(lhs: VideoFolderinfo, rhs: VideoFolderinfo): Int = compareValues(rhs.lastModified, lhs.lastModified)
    }

    class VideoFolderAscComparator : Comparator<VideoFolderinfo> {
        /**
         * Ascending by folderName, with null names first. String comparison is case-sensitive, so
         * "Zoo" sorts before "apple".
         */
        override fun compare(lhs: VideoFolderinfo, rhs: VideoFolderinfo): Int = compareValues(lhs.folderName, rhs.folderName)
    }
}
