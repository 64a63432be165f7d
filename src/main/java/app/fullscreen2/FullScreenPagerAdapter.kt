/*
 * Pages through a list of media entries and builds one FullScreenFragment per position from that
 * entry's uri. It remembers the fragment that the pager marks as primary and returns no saved
 * state. It reports every item as POSITION_NONE, so the pager rebuilds its pages whenever the data
 * set changes.
 */
package app.fullscreen2

import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.datalibrary.fullscreenphoto.FullScreenFragment
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

class FullScreenPagerAdapter(activity: AppCompatActivity, private val mediaList: MutableList<MediaStoreData>?) :
    FragmentStatePagerAdapter(activity.supportFragmentManager) {
    /**
     * Set only in setPrimaryItem, and compared there through getCurrentFullScreenFragment.
     */
    private var currentFragment: Fragment? = null

    private fun getCurrentFullScreenFragment(): FullScreenFragment? {
        return currentFragment as FullScreenFragment?
    }

    /**
     * With null, the fragment states this adapter keeps are not carried across a state restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getItem(position: Int): Fragment {
        return FullScreenFragment.newInstance(position, mediaList?.get(position)?.uri)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        // A null list counts as empty, so getItem is not called for it.
        return if (mediaList != null) mediaList.size else 0
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Any exception raised here, whether from the cast or from the superclass call, is caught
        // and ignored.
        try {
            if (getCurrentFullScreenFragment() != `object`) {
                this.currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        } catch (ignored: Exception) {
        }
    }
}
