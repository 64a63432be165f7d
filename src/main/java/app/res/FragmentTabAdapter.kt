/*
 * Backs a ViewPager2 with a list of fragment instances added up front. createFragment hands out
 * the stored instance for a position and records it in a position cache, which getCurrentFragment
 * reads to find the page under the pager's current item.
 */
package app.res

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class FragmentTabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()
    private val fragmentCache = SparseArrayCompat<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        fragmentCache.put(position, fragment)
        return fragment
    }

    fun getCurrentFragment(viewPager: ViewPager2): Fragment? {
        val position = viewPager.currentItem
        // Null until the pager has asked createFragment for that position.
        return fragmentCache.get(position)
    }

    override fun getItemCount(): Int = fragments.size

    // Item id is derived from the fragment instance at that position
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
}
