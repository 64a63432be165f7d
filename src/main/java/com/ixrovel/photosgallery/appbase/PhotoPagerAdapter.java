/*
 * Supplies a two-tab pager: position 0 creates an album fragment and position 1 a photo list
 * fragment, with tab titles and page count taken from the array given to the constructor.
 */
package com.ixrovel.photosgallery.appbase;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrovel.photosgallery.fragments.AlbumFragment;
import app.photogallery.ui.PhotoListFragment2;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private FragmentManager mFragmentManager;
    private String[] array;

    public PhotoPagerAdapter(FragmentManager fm, Context context, String[] title) {
        super(fm);
        mFragmentManager = fm;
        mContext = context;
        array = title;
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 map to fragments; the title array's length sets getCount, and any
        // other position returns null.
        switch (position) {
            case 0:
                return loadPhotoAlbumFragment();
            case 1:
                return loadPhotoFragment();
            default:
                return null;
        }
    }

    private Fragment loadPhotoAlbumFragment() {
        return AlbumFragment.newInstance(2);
    }

    private Fragment loadPhotoFragment() {
        return PhotoListFragment2.newInstance(3, null, false);
    }
    @Override
    public CharSequence getPageTitle(int pos) {
        return array[pos];
    }
}
