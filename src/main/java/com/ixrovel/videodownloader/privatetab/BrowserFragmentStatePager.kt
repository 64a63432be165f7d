/*
 * Feeds the browser's three-page ViewPager: home at position 0, the browser window at 1 and
 * history at 2. It records whichever fragment becomes primary in currentFragment, so
 * BrowserActivityViewModal can reach it. It returns POSITION_NONE so that every
 * notifyDataSetChanged makes the pager rebuild all pages.
 */
package com.ixrovel.videodownloader.privatetab

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BrowserFragmentStatePager(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {



    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                BrowserHomeFragment.getInstance()
            }

            1 -> {
                BrowserWindow.getInstance()
            }

            else -> {
                HistoryFragment.instance
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        var bundle = super.saveState() as? Bundle
        if (bundle != null) {
            // Clears the per-page saved states before the bundle is returned, so restoreState
            // recreates the pages without their earlier saved state.
            bundle.putParcelableArray("states", null);
        }
        return bundle
    }

    var currentFragment : Fragment? = null
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            if (currentFragment != `object`) {
                currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        }catch (e : Exception){

        }
    }



}
