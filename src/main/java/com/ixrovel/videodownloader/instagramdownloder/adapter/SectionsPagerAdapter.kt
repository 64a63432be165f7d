/*
 * Supplies a two-page tab pager. Its first page is the InstagramFragment passed in and its second
 * is the HistoryFragment passed in. Both titles are read from string resources once, at
 * construction.
 */
package com.ixrovel.videodownloader.instagramdownloder.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.fragment.HistoryFragment
import com.ixrovel.videodownloader.instagramdownloder.fragment.InstagramFragment

class SectionsPagerAdapter(
    private val context: Context,
    fm: androidx.fragment.app.FragmentManager, private val instagramFragment: InstagramFragment,
    private val historyFragment: HistoryFragment
) : FragmentPagerAdapter(fm) {

    private var TAB_TITLES: Array<String>? = arrayOf(
        context.getString(R.string.tab_insta_title_1), context.getString(R.string.tab_insta_title_2)
    )
    override fun getItem(position: Int): Fragment {

        // Positions past 1 get a new InstagramFragment, although getCount limits the pager to 0
        // and 1.
        return when (position) {
            0 -> instagramFragment
            1 -> historyFragment
            else -> InstagramFragment()
        }

    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return try {
            // An out-of-range position throws in the array lookup and becomes an empty title.
            TAB_TITLES?.get(position)
        } catch (e: java.lang.Exception) {
            ""
        }
    }

}
