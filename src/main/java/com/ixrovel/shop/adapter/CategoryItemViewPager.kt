/*
 * Pages one CategoryShopFragment per category, with an extra leading page that passes an empty
 * catId, and every page gets the same dataType. Only the visible fragment is resumed.
 */
package com.ixrovel.shop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixrovel.shop.activity.CategoryShopFragment
import com.ixrovel.shop.database.CategoryEntry

class CategoryItemViewPager(private val listOfFragment: List<CategoryEntry>?, private val dataType: String,
                            fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        // Counts the leading page as well as the list, so 3 entries give 4 pages and a null list
        // still gives 1.
        return (listOfFragment?.size ?: 0) + 1
    }

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return CategoryShopFragment.newInstance(
                "dataType" to dataType,
                "catId" to ""
            )
        }
        else {
            // Page n shows list entry n-1 because page 0 is the extra page.
            return CategoryShopFragment.newInstance(
                "dataType" to dataType,
                "catId" to listOfFragment?.get(position - 1)?.id.toString()
            )
        }
    }
}
