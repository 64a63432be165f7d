/*
 * Pages three DataTypeFragments in the fixed order of dataTypes, each created with the current
 * category id.
 */
package shop.adapters

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.shop.activity.DataTypeFragment

class DataTypePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val dataTypes = arrayOf("sticker","bg","neons")
    /**
     * Stays -1 until setCategoryId is called. Fragments created before then keep the id they were
     * given.
     */
    private var categoryId: Int = -1

    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
        Log.d("intIndex_catId","adapter: "+this.categoryId)
    }

    override fun getCount(): Int {
        // Must equal the size of dataTypes, since getItem indexes it by position.
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return DataTypeFragment.newFragment("dataType" to dataTypes[position], "categoryId" to categoryId )
    }
}
