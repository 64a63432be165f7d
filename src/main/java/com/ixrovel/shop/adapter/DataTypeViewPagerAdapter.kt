/*
 * Builds one DataTypeFragment per fixed data type, in the order sticker, bg, neons, passing it
 * under "dataType". The page count follows that array.
 */
package com.ixrovel.shop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixrovel.shop.activity.DataTypeFragment

class DataTypeViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val dataTypeArrayOf = arrayOf("sticker","bg","neons")

    override fun getCount(): Int {
        return dataTypeArrayOf.size
    }

    override fun getItem(position: Int): Fragment {
        return DataTypeFragment.newInstance("dataType" to  dataTypeArrayOf[position])
    }

}
