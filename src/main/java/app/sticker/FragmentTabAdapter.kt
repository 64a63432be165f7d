/*
 * Holds an ordered list of fragments as pager pages; each addition notifies the pager, and the
 * page count and items come straight from that list.
 */
package app.sticker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val fragments = mutableListOf<Fragment>()

    /**
     * index must be between 0 and the current size, or add throws IndexOutOfBoundsException.
     */
    fun addFragment(index: Int, fragment: Fragment) {
        fragments.add(index, fragment)
        notifyDataSetChanged()
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun getFragmentList(): List<Fragment> = fragments

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments.get(position)


    // Forces the pager to rebuild its pages whenever the data set changes
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
