/*
 * Pages a list of MediaStoreData items as FullScreenFragment instances, one per position, each
 * built from its item's uri. setPrimaryItem keeps a reference to the visible page so
 * refreshFragment can rotate its image. updateItems swaps the backing list and leaves redrawing to
 * the listener.
 */
package app.fullscreen

import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.fullscreenphoto.FullScreenFragment

class FullScreenPagerAdapter(
    activity: AppCompatActivity,
    mediaStoreDataArrayList: ArrayList<MediaStoreData>?
) : FragmentStatePagerAdapter(activity.supportFragmentManager) {

    private var mediaItems: ArrayList<MediaStoreData>? = mediaStoreDataArrayList
    private var currentFragment: Fragment? = null

    private val currentFullScreenFragment get() = currentFragment as FullScreenFragment?
    fun refreshFragment() {
        if (currentFullScreenFragment != null) {
            currentFullScreenFragment?.rotateImage()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and recreate every page on each
        // notifyDataSetChanged, so a swapped list never keeps stale fragments.
        return POSITION_NONE
    }

    fun updateItems(list: ArrayList<MediaStoreData>, onChangeViewerStateListener: OnViewerStateListener) {
        try {
            this.mediaItems = list
            onChangeViewerStateListener.onItemsUpdated()

        } catch (_: Throwable) {
        }

    }

    override fun getCount(): Int {
        // The list must be non-null here; a null list throws instead of reporting zero pages.
        return mediaItems?.size!!

    }

    override fun getItem(position: Int): Fragment {
        Log.d("page_tag", "$position getItem: ${mediaItems?.get(position)?.uri}")
        return FullScreenFragment.newInstance(position, mediaItems?.get(position)?.uri)
    }

    override fun saveState(): Parcelable? {
        // Returning null means no page states are saved with the adapter.
        return null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            if (currentFullScreenFragment != `object`) {
                currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        } catch (_: Exception) {
        }
    }

    interface OnViewerStateListener {
        fun onItemsUpdated()
    }

}
