/*
 * Supplies the three onboarding pages to a ViewPager2. Position 1 gives SecondFragment and 2 gives
 * ThirdFragment, while 0 or any other position falls back to FirstFragment.
 */
package com.ixrovel.photosgallery.appbase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> SecondFragment()
            2 -> ThirdFragment()
            else -> FirstFragment()
        }
    }
}
