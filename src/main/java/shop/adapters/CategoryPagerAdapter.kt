/*
 * Pages one CategoryShopFragment per category after a leading All page. Each page gets the data
 * type and the category id as text, with an empty id for All. A page index equals the list index
 * plus one, and findPositionForCategory maps an id back to that page.
 */
package shop.adapters

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.shop.activity.CategoryShopFragment
import app.category.CategoryEntry

class CategoryPagerAdapter(listOfFragment: MutableList<CategoryEntry>?, private val dataType: String, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = listOfFragment

    override fun getCount(): Int {
        return (fragments?.size ?: 0) +1 // All Fragment
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            CategoryShopFragment.newFragment("dataType" to dataType, "catId" to "")
        else {
            CategoryShopFragment.newFragment("dataType" to dataType, "catId" to fragments?.get(position - 1)?.id.toString())
        }
    }

    /**
     * Returns -1 when the list is null or no entry has the id. Otherwise a match at index 2 yields
     * page 3.
     */
    fun findPositionForCategory(categoryId: Int): Int {
        if (fragments != null) {
            for (i in 0 until fragments.size) {
                Log.d("shop_data_adap", fragments.get(i).toString())
                if (fragments[i].id == categoryId) {
                    return i+1
                }
            }
        }
        return -1
    }
}
