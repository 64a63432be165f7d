/*
 * Holds an ordered list of fragments for a state pager. Each addStoryMaker call appends a new
 * StoryMakerFragment carrying two boolean arguments and then refreshes the pager. getCount and
 * getItem both read that same list, so position n is the n-th fragment added.
 */
package story

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.story.maker.StoryMakerFragment

class StoryPagerAdapter(
    fa: FragmentActivity
) : FragmentStatePagerAdapter(fa.supportFragmentManager) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    fun addStoryMaker(enableSaveDataBase: Boolean, fromProject: Boolean) {
        val fragment = StoryMakerFragment()
        val bundle = Bundle()
        // Each flag is stored under its own key in the fragment's arguments, and the arguments are
        // set before the fragment is added.
        bundle.putBoolean("from_project", fromProject)
        bundle.putBoolean("save_data_base_enable", enableSaveDataBase)
        fragment.arguments = bundle
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because only addStoryMaker adds entries; a position outside the list throws
     * an index exception.
     */
    fun getStoryMakerFragment(position: Int): StoryMakerFragment {
        return fragments[position] as StoryMakerFragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Returns the backing list itself behind a read-only type.
     */
    fun getFragments(): List<Fragment> {
        return fragments
    }
}
