/*
 * Supplies a ViewPager2 with three onboarding pages, building each page's fragment from its
 * position each time the pager asks for it.
 */
package app.ratingprompt

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrovel.photosgallery.appbase.FirstFragment
import com.ixrovel.photosgallery.appbase.SecondFragment

class OnboardingPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // Keep this in step with createFragment: positions 0 to 2 get their own fragments, and any
        // other position falls back to FirstFragment.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FirstFragment()
            1 -> SecondFragment()
           2-> OnboardingPermissionFragment()
            else -> FirstFragment() // Default fragment
        }
    }
}
