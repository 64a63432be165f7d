/*
 * Supplies ViewPager pages, one FullScreenFragment per MediaStoreData entry, built from that
 * entry's position and uri. Each data change rebuilds every page, and no page state is saved.
 * setPrimaryItem records the fragment being shown so setDegree can rotate it. updateList swaps in
 * a new list and then calls the listener.
 */
package com.ixrovel.fullscreenphoto

import android.os.Parcelable
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

class ImageViewerStateAdapter(
    activity: AppCompatActivity,
    private var mediaStoreDataArrayList: ArrayList<MediaStoreData>? = null

    ) : FragmentStatePagerAdapter(activity.supportFragmentManager) {

    override fun getCount(): Int {
        return mediaStoreDataArrayList!!.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and recreate every page on each data
        // change, so a list swapped in by updateList is shown.
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return FullScreenFragment.newInstance(position,mediaStoreDataArrayList?.get(position)?.uri)
    }

    override fun saveState(): Parcelable? {
        // Returning null keeps no fragment state in the adapter across saves.
        return null
    }

    private var mCurrentFragment: Fragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Any exception here, including a failed cast, is swallowed, and the previously recorded
        // fragment stays current.
        try {
            if (getCurrentFragment() != `object`) {
                mCurrentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        }catch (e:Exception){}
    }

    /**
     * Get the current fragment
     */
    private fun getCurrentFragment(): FullScreenFragment? {
        return mCurrentFragment as FullScreenFragment?
    }

    /**
     * Rotates only the fragment last made primary, and does nothing until setPrimaryItem has run
     * once.
     */
    fun setDegree() {
        if(getCurrentFragment()!=null){
            getCurrentFragment()?.rotateImage()
        }
    }
    fun updateList(list:ArrayList<MediaStoreData>,onChangeViewerStateListener: com.ixrovel.fullscreenphoto.ImageViewerStateAdapter.OnChangeViewerStateListener){
        runCatching {
            // The list is replaced before the listener runs, so a refresh it triggers reads the
            // new list. A failure in either step is caught and ignored.
            mediaStoreDataArrayList=list
            onChangeViewerStateListener.onRefreshViewPager()
        }

    }

    interface OnChangeViewerStateListener{
        fun onRefreshViewPager()
    }



}
